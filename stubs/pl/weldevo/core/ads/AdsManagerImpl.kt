// Stand-in for the maker's AdsManagerImpl: no ad network and unpaid billing; only tests switch no-ads on or pay a reward.
package pl.weldevo.core.ads

import androidx.activity.ComponentActivity
import app.ads.api.manager.AdsConfig
import app.ads.api.manager.AdsManager
import kotlinx.coroutines.flow.MutableStateFlow

class AdsManagerImpl(activity: ComponentActivity, config: AdsConfig) : AdsManager {
    override val noAdsActive get() = noAds

    override fun showInterstitialAd(immediately: Boolean, onClosed: (Boolean) -> Unit) = onClosed(false)

    override fun showRewardedAd(onResult: (Boolean) -> Unit) = onResult(rewardNext.also { rewardNext = false })

    override fun onAdsShown() {}

    companion object {
        /** Test hooks, set only by tests: no-ads bought, and the next rewarded ad paying out. */
        @JvmField
        val noAds = MutableStateFlow(false)
        @JvmField
        var rewardNext = false
    }
}
