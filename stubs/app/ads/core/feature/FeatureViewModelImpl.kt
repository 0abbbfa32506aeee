// Stand-in for the ads library's FeatureViewModelImpl: an empty view model.
package app.ads.core.feature

import android.app.Application
import app.ads.api.consent.ConsentManager
import app.ads.api.feature.FeatureViewModel
import app.ads.api.init.Initializable
import app.ads.api.main.CoreConfig
import app.ads.api.manager.AdsManager
import app.ads.api.settings.SettingsStore

class FeatureViewModelImpl(
    application: Application,
    appPreferences: Initializable,
    adManager: AdsManager,
    consentManager: ConsentManager,
    settingsStore: SettingsStore,
    coreConfig: CoreConfig
) : FeatureViewModel()
