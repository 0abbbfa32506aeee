/*
 * Loads and shows rewarded ads that unlock comic pages. loadAd creates a new RewardedAd for
 * ComicData.adUnitId and starts loading it. showAd plays the ad if it has loaded and reports an
 * earned reward to the listener's onComicUnlocked with the page index it was given.
 */
package app.ads.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ads.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback

class RewardedAdController {
	
	/**
	 * Replaced on every loadAd call. showAd needs loadAd to have run first, or reading this
	 * lateinit field throws.
	 */
	private lateinit var rewardedAd: RewardedAd
	
	fun loadAd(context: Context) {
		rewardedAd = RewardedAd(
			context,
			ComicData.adUnitId
		)
		
		val callback = LoggingRewardedAdLoadCallback()
		
		rewardedAd.loadAd(AdRequest.Builder().build(), callback)
	}
	
	fun showAd(index: Int, activity: FragmentActivity, listener: ComicsClickListener) {
		if (rewardedAd.isLoaded) {
			val callback: RewardedAdCallback = object : RewardedAdCallback() {
				override fun onRewardedAdOpened() {
					// Ad opened.
				}
				
				override fun onRewardedAdClosed() {
					// Ad closed.
					loadAd(activity)
				}
				
				override fun onUserEarnedReward(rewardItem: RewardItem) {
					// User earned reward.
					listener.onComicUnlocked(index)
				}
				
				override fun onRewardedAdFailedToShow(errorCode: Int) {
					// Ad failed to display.
					Toast.makeText(
						activity, R.string.please_wait_for_a_moment,
						Toast.LENGTH_LONG
					).show()
				}
			}
			rewardedAd.show(activity, callback)
		} else {
			Toast.makeText(
				activity, R.string.please_wait_for_a_moment,
				Toast.LENGTH_LONG
			).show()
		}
	}
}
