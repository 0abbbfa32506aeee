// Stand-in for the ads library's consent API: ConsentEvent and ConsentManager.
package app.ads.api.consent

enum class ConsentEvent { PERSONALIZED_SHOWED, NON_PERSONALIZED_SHOWED }

interface ConsentManager {
    /** True when the GDPR pop-up is to be shown now. */
    fun popUpRequested(): Boolean
}
