// Stand-in for the ads library's GdprConsentManager: no GDPR pop-up unless a test asks for one.
package app.ads.core.gdpr

import android.app.Application
import app.ads.api.consent.ConsentManager
import app.ads.api.main.CoreConfig

class GdprConsentManager(application: Application, coreConfig: CoreConfig) : ConsentManager {
    override fun popUpRequested() = askNext.also { askNext = false }

    companion object {
        /** Test hook, set only by tests: the next view-model start shows the GDPR pop-up. */
        @JvmField
        var askNext = false
    }
}
