// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (legacy RewardedAd API).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
