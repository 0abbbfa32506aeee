/*
 * Base activity that shows or hides ads from the view model's no-ads flow, holds back ad changes
 * while a splash screen is up, and shows a GDPR consent dialog whenever the view model emits that
 * event. Lifecycle callbacks are passed on to the view model: start, paused state and activity
 * results. The canCommitFragments flag is true from onResume and false from onPause or
 * onSaveInstanceState. onDestroy clears the shared ad manager in MainViewModelFactory.
 */
package app.ads.host

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.ads.api.consent.ConsentEvent
import app.ads.api.main.CoreMainVM
import app.ads.api.main.CoreMainViewModel
import app.ads.core.gdpr.GdprDialogFragment
import app.ads.util.observeChanges

abstract class AdsBaseActivity : AppCompatActivity() {

    abstract fun showAds()
    abstract fun hideAds()

    private var noAdsActive: Boolean = false
    private var splashActive: Boolean = false
    /**
     * Public so callers can check it before committing fragment transactions. It is true from
     * onResume until the next onPause or onSaveInstanceState.
     */
    var canCommitFragments: Boolean = true

    abstract val viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the subclass's factory on first access. onCreate touches it, so
     * viewModelFactory must already be usable at that point.
     */
    val coreMainVM: CoreMainVM by viewModels<CoreMainViewModel> {
        viewModelFactory
    }

    private fun showGdprPopUp() {
        val fragment = GdprDialogFragment.newInstance()

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // show(ft, null) commits this transaction. The dialog arguments and listener are then set
        // on the same fragment instance.
        ft.addToBackStack(null)
        fragment.show(ft, null)
        fragment.setDialogArgs(coreMainVM.consentDialogArgs())
        fragment.setConsentListener(object : GdprDialogFragment.ConsentListener {
            override fun onConsentSelected(isPersonalized: Boolean) {
                coreMainVM.setPersonalizedAds(isPersonalized)
                // Maps the user's choice to an event: true gives PERSONALIZED_SHOWED and false
                // gives NON_PERSONALIZED_SHOWED.
                val consentEvent = when {
                    isPersonalized -> ConsentEvent.PERSONALIZED_SHOWED
                    else -> ConsentEvent.NON_PERSONALIZED_SHOWED
                }

                coreMainVM.onConsentEvent(consentEvent)
            }

            override fun onSettingsRequested() {
                fragment.dismiss()
                coreMainVM.openSettings(this@AdsBaseActivity)
            }
        })
    }

    /**
     * While the splash is shown only the state is stored; it is applied when the splash closes.
     */
    open fun onNoAdsChanged(noAdsActive: Boolean) {
        this.noAdsActive = noAdsActive
        // For example, if the flag flips to false during the splash, ads stay hidden until
        // onSplashClosed reads the stored false and calls showAds.
        if (splashActive) return
        if (noAdsActive) {
            hideAds()
        } else {
            showAds()
            // onAdsShown is reported only on this path, not when onSplashClosed shows ads.
            coreMainVM.ads().onAdsShown()
        }
    }

    open fun onSplashOpened() {
        timber.log.Timber.d("()")
        splashActive = true
        // Ads are hidden while the splash is up, whatever the no-ads state.
        hideAds()
    }

    open fun onSplashClosed() {
        timber.log.Timber.d("()")
        splashActive = false
        if (noAdsActive) {
            hideAds()
        } else {
            showAds()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results that come back with a null intent are not forwarded to the view model.
        intent?.let {
            coreMainVM.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        coreMainVM.noAdsActiveFlow().asLiveData().observeChanges(this, this::onNoAdsChanged)

        coreMainVM.showGdprPopUpEvent().observeChanges(this) {
            showGdprPopUp()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so it repeats each time the activity becomes visible again.
        coreMainVM.start()
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.d("()")
        canCommitFragments = true
        coreMainVM.setActivityPaused(false)
    }

    override fun onPause() {
        super.onPause()
        timber.log.Timber.d("()")
        canCommitFragments = false
        coreMainVM.setActivityPaused(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared ad manager may be bound to this activity; the next one to ask builds its own.
        MainViewModelFactory.resetAdManager()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        timber.log.Timber.d("()")
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // the flag stays false until the next onResume.
        canCommitFragments = false
    }
}
