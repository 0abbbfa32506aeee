// Stand-in for the ads library's GdprConsentManager: there is no GDPR pop-up to show.
package app.ads.core.gdpr

import android.app.Application
import app.ads.api.consent.ConsentManager
import app.ads.api.main.CoreConfig

class GdprConsentManager(application: Application, coreConfig: CoreConfig) : ConsentManager {
    override fun popUpRequested() = false
}
