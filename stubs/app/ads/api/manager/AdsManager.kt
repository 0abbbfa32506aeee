// Stand-in for the ads library's AdsConfig and AdsManager: the members the app and the view model call.
package app.ads.api.manager

import kotlinx.coroutines.flow.Flow

interface AdsConfig

interface AdsManager {
    val noAdsActive: Flow<Boolean>
    fun showInterstitialAd(immediately: Boolean, onClosed: (Boolean) -> Unit)
    fun showRewardedAd(onResult: (Boolean) -> Unit)
    fun onAdsShown()
}
