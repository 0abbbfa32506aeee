// Stand-in for Google Mobile Ads' RewardedAd (legacy API): no ad network, so a load fails unless a test fills one.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Test hook, set only by tests: the next load succeeds and its show pays one reward. */
    public static boolean fillNext;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Calls back before returning, while the SDK loads over the network and calls back later.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = fillNext;
        fillNext = false;
        if (loaded) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(3); // ERROR_CODE_NO_FILL
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(0);
            return;
        }
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
        });
        callback.onRewardedAdClosed();
    }
}
