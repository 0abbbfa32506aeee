/*
 * Builds the main and feature view models for an AdsBaseActivity. Each one is wired with an ad
 * manager, consent manager, app preferences and settings store taken from process-wide companion
 * fields. Every obtain function returns the cached instance without locking. If nothing is cached,
 * it falls into a create function that takes the companion lock and checks again, so concurrent
 * callers end up with one instance. The settings store builder and the core config come from
 * members this class inherits or leaves to subclasses. Only the ad manager is ever cleared,
 * through resetAdManager.
 */
package app.ads.host

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.ads.api.consent.ConsentManager
import app.ads.api.feature.FeatureViewModel
import app.ads.api.init.Initializable
import app.ads.api.main.CoreConfig
import app.ads.api.main.CoreMainViewModel
import app.ads.api.main.CoreViewModelFactory
import app.ads.api.manager.AdsConfig
import app.ads.api.manager.AdsManager
import app.ads.api.settings.SettingsStore
import app.ads.core.feature.FeatureViewModelImpl
import app.ads.core.gdpr.GdprConsentManager
import app.init.AppInitializer
import pl.weldevo.core.ads.AdsManagerImpl

/**
 * Helps to tie VM with its dependencies, persists those dependencies in global scope and provides VMs
 */
abstract class MainViewModelFactory(private val activity: AdsBaseActivity) : CoreViewModelFactory {

    /**
     * A branch matches when the requested class is that type or one of its supertypes, and the
     * first match wins. The unchecked casts depend on the built instance actually being of
     * modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(FeatureViewModel::class.java) -> {
                createFeatureViewModel() as T
            }

            modelClass.isAssignableFrom(CoreMainViewModel::class.java) -> {
                createMainViewModel() as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private fun createMainViewModel(): CoreMainViewModel {
        val application = activity.application

        // Each call builds a new view model instance, but the managers, preferences and store
        // passed to it are the shared companion objects.
        return MainViewModel(
            application = application,
            adManager = provideAdManager(),
            settingsStore = obtainSettingsStore(::buildSettingsStore),
            appPreferences = provideAppPreferences(),
            consentManager = provideConsentManager(),
            coreConfig = provideCoreConfig()
        )
    }

    private fun createFeatureViewModel(): FeatureViewModel {
        val application = activity.application

        return FeatureViewModelImpl(
            application = application,
            appPreferences = provideAppPreferences(),
            adManager = provideAdManager(),
            consentManager = provideConsentManager(),
            settingsStore = obtainSettingsStore(::buildSettingsStore),
            coreConfig = provideCoreConfig()
        )
    }

    /**
     * These provide functions are open to overriding within the module. The factory's own create
     * paths go through them, so an override changes what both view models receive.
     */
    internal open fun provideAdManager(): AdsManager {
        // The config is evaluated on every call, but it only reaches a new AdsManagerImpl when no
        // ad manager is cached.
        return obtainAdManager(activity, provideCoreConfig())
    }

    internal open fun provideConsentManager(): ConsentManager {
        val application = activity.application
        return obtainConsentManager(
            application,
            provideCoreConfig()
        )
    }

    internal open fun provideAppPreferences(): Initializable {
        val application = activity.application
        return obtainAppPreferences(application)
    }

    /**
     * These instances are shared by every factory and activity; all but the ad manager live for
     * the whole process. The first caller's activity, application and config are kept. The config
     * passed by later callers is ignored.
     */
    companion object {
        /**
         * Volatile makes a value written inside the synchronized create functions visible to the
         * lock-free reads in the obtain functions.
         */
        @Volatile
        private var adManager: AdsManager? = null
        @Volatile
        private var consentManager: ConsentManager? = null
        @Volatile
        private var appPreferences: Initializable? = null
        @Volatile
        private var settingsStore: SettingsStore? = null

        internal fun resetAdManager() {
            // Only the ad manager is cleared. The other three instances keep their first value for
            // the life of the process.
            adManager = null
        }

        private fun obtainAdManager(activity: ComponentActivity, config: AdsConfig): AdsManager {
            // This is the fast path: a cached manager is returned without taking the lock.
            return adManager ?: createAdManager(
                activity,
                config
            )
        }

        private fun obtainConsentManager(application: Application, coreConfig: CoreConfig): ConsentManager {
            return consentManager ?: createConsentManager(
                application,
                coreConfig
            )
        }

        private fun obtainAppPreferences(application: Application): Initializable {
            return appPreferences ?: createAppPreferences(
                application
            )
        }

        /**
         * The factory lambda runs only when no store exists yet, so only the first caller's
         * buildSettingsStore is ever used.
         */
        private fun obtainSettingsStore(factory: () -> SettingsStore): SettingsStore {
            return settingsStore ?: createSettingsStore(factory)
        }

        /**
         * synchronized(this) locks the companion object. All four create functions share that
         * lock, so building one instance blocks the others until it finishes.
         */
        private fun createAdManager(activity: ComponentActivity, config: AdsConfig): AdsManager =
            synchronized(this) {
                // The manager keeps the activity passed when it was first built. Later activities
                // reuse it until resetAdManager is called, at the latest when that activity is
                // destroyed.
                adManager ?: AdsManagerImpl(activity, config).also {
                    // Assigned inside the lock, before the lock is released, so a second thread
                    // waiting there sees it at the re-check and does not build a second manager.
                    adManager = it
                }
            }

        private fun createConsentManager(application: Application, coreConfig: CoreConfig) =
            synchronized(this) {
                consentManager ?: GdprConsentManager(application, coreConfig).also {
                    consentManager = it
                }
            }

        private fun createAppPreferences(application: Application): Initializable =
            synchronized(this) {
                appPreferences ?: AppInitializer(application).also {
                    appPreferences = it
                }
            }

        private fun createSettingsStore(factory: () -> SettingsStore) = synchronized(this) {
            settingsStore ?: factory().also {
                settingsStore = it
            }
        }
    }
}
