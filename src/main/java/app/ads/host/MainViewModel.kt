package app.ads.host

import android.app.Application
import app.ads.api.consent.ConsentManager
import app.ads.api.init.Initializable
import app.ads.api.main.CoreConfig
import app.ads.api.main.CoreMainViewModel
import app.ads.api.manager.AdsManager
import app.ads.api.settings.SettingsStore

/**
 * The app's CoreMainViewModel, built by MainViewModelFactory.
 */
class MainViewModel(
    application: Application,
    adManager: AdsManager,
    settingsStore: SettingsStore,
    appPreferences: Initializable,
    consentManager: ConsentManager,
    coreConfig: CoreConfig
) : CoreMainViewModel(application, adManager, settingsStore, appPreferences, consentManager, coreConfig)
