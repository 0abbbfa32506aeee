// Stand-in for the ads library's main view model (CoreMainVM, CoreMainViewModel), its factory type and CoreConfig.
package app.ads.api.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ads.api.consent.ConsentEvent
import app.ads.api.consent.ConsentManager
import app.ads.api.init.Initializable
import app.ads.api.manager.AdsConfig
import app.ads.api.manager.AdsManager
import app.ads.api.settings.SettingsStore
import kotlinx.coroutines.flow.Flow

open class CoreConfig : AdsConfig

interface CoreViewModelFactory : ViewModelProvider.Factory {
    fun provideCoreConfig(): CoreConfig
    fun buildSettingsStore(): SettingsStore
}

interface CoreMainVM {
    val adsManager: AdsManager
    val interstitialAdVM: AdsManager
    val rewardedAdManager: AdsManager
    val noAdsActive: Flow<Boolean>
    fun ads(): AdsManager
    fun noAdsActiveFlow(): Flow<Boolean>
    fun showGdprPopUpEvent(): LiveData<Unit>
    fun consentDialogArgs(): Bundle
    fun setPersonalizedAds(isPersonalized: Boolean)
    fun onConsentEvent(event: ConsentEvent)
    fun openSettings(activity: Activity)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    fun buyNoAds(activity: Activity, packageName: String)
    fun start()
    fun setActivityPaused(paused: Boolean)
}

/** Ads go through the AdsManager; billing answers unpaid, so buying leaves no-ads off. */
abstract class CoreMainViewModel(
    application: Application,
    private val adManager: AdsManager,
    settingsStore: SettingsStore,
    appPreferences: Initializable,
    private val consentManager: ConsentManager,
    coreConfig: CoreConfig
) : AndroidViewModel(application), CoreMainVM {
    private val gdprPopUp = MutableLiveData<Unit>()

    override val adsManager get() = adManager
    override val interstitialAdVM get() = adManager
    override val rewardedAdManager get() = adManager
    override val noAdsActive get() = adManager.noAdsActive
    override fun ads() = adManager
    override fun noAdsActiveFlow() = adManager.noAdsActive
    override fun showGdprPopUpEvent(): LiveData<Unit> = gdprPopUp
    override fun consentDialogArgs() = Bundle()
    override fun setPersonalizedAds(isPersonalized: Boolean) {}
    override fun onConsentEvent(event: ConsentEvent) {}
    override fun openSettings(activity: Activity) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {}
    override fun buyNoAds(activity: Activity, packageName: String) {}
    override fun start() {
        if (consentManager.popUpRequested()) gdprPopUp.value = Unit
    }
    override fun setActivityPaused(paused: Boolean) {}
}
