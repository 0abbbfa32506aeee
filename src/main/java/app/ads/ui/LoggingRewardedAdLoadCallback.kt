/*
 * Receives the outcome of a rewarded ad load and only writes a debug log line. The error code of a
 * failure is not logged.
 */
package app.ads.ui

import android.util.Log
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class LoggingRewardedAdLoadCallback internal constructor() : RewardedAdLoadCallback() {
	override fun onRewardedAdLoaded() {
		// Ad successfully loaded.
		Log.d("TAG", "onRewardedAdLoaded")
	}
	
	override fun onRewardedAdFailedToLoad(errorCode: Int) {
		// Ad failed to load.
		Log.d("TAG", "onRewardedAdFailedToLoad")
	}
}
