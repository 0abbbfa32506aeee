/*
 * Fills in the two hooks that MainViewModelFactory leaves open, each returning a freshly built
 * default CoreConfig or SettingsStore, and exposes resetAdManager to the screen through
 * releaseAdManager.
 */
package app.base.core

import app.ads.api.main.CoreConfig
import app.ads.api.settings.SettingsStore
import app.ads.host.AdsBaseActivity
import app.ads.host.MainViewModelFactory

/**
 * The view-model factory of every AdsBaseActivity of the app.
 */
class CoreViewModelFactory(activity: AdsBaseActivity) : MainViewModelFactory(activity) {

    override fun provideCoreConfig() = CoreConfig()

    override fun buildSettingsStore() = SettingsStore()

    /**
     * Called as the screen closes towards the next one: the shared ad manager bound to this
     * screen is dropped, so the next screen's factory builds one bound to that screen.
     */
    fun releaseAdManager() {
        resetAdManager()
    }
}
