/*
 * Coordinates the two comic screens inside one container. The constructor starts the ads SDK,
 * stores the ad unit id, prepares the unlock store and immediately adds the book fragment. After
 * that, the listener callbacks and switchFragment swap between the book and the reader. Each swap
 * builds a new fragment and injects the same store and ad controller. Two flags record which
 * screen is current.
 */
package app.ads.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.MobileAds

class ComicsFlowController(
    context: Context,
    private val supportFragmentManager: FragmentManager,
    private val containerId: Int,
    rewardedAdID: String,
    private val language: String
) : ComicsOpenListener, ComicsBackListener {

    /**
     * One store and one ad controller are shared by every fragment this class creates.
     */
    private val sharedPreferences: ComicUnlockStore
    private val rewardedAd: RewardedAdController

    /**
     * Assigned only in showComicsFragment, so it is unset until a comic has been opened.
     */
    private lateinit var comicsFragment: ComicsFragment
    private lateinit var comicsBookFragment: ComicsBookFragment

    /**
     * While a screen is shown, exactly one flag is true; once switchFragment closes the book, both
     * are false.
     */
    private var comicsShown = false
    private var bookShown = false

    init {

        MobileAds.initialize(context)
        // Set globally before any fragment exists, so ad loading can read it.
        ComicData.adUnitId = rewardedAdID

        sharedPreferences = ComicUnlockStore(context)
        // Defaults are written before the book reads unlock states in its view setup.
        sharedPreferences.initDefaults()

        rewardedAd = RewardedAdController()

        // Adding the book is a fragment commit, so the controller must be built while the
        // FragmentManager can still commit.
        showComicsBookFragment()

    }

    private fun showComicsFragment(page: Int) {
        comicsShown = true
        bookShown = false
        comicsFragment = ComicsFragment.newInstance()
        comicsFragment.setSharedPreferencesComics(sharedPreferences)
        comicsFragment.setRewardedAd(rewardedAd)
        comicsFragment.setLanguage(language)
        comicsFragment.setPageIndex(page)
        comicsFragment.setOpenComicsBookListener(this)


            // replace removes every fragment currently added to this container before adding the
            // reader.
            supportFragmentManager.beginTransaction().apply {
                replace(containerId, comicsFragment, "ComicsFragment")
                commit()
            }

    }

    private fun showComicsBookFragment() {
        comicsShown = false
        bookShown = true
        comicsBookFragment = ComicsBookFragment.newInstance()
        comicsBookFragment.setSharedPreferencesComics(sharedPreferences)
        comicsBookFragment.setComicsRewardedAd(rewardedAd)
        comicsBookFragment.setClickOpenComics(this)

            supportFragmentManager.beginTransaction().apply {
                // add keeps whatever is already in the container, so callers dismiss the old
                // screen first.
                add(containerId, comicsBookFragment, "comicsBookFragment")
                commit()
            }
    }

    /**
     * Tworzy przejście z ComicsFragment do ComicsBookFragment.
     *
     */
    override fun onBackToBook() {

        comicsFragment.dismiss()
        showComicsBookFragment()

    }

    /**
     * Tworzy przejście z ComicsBookFragment do ComicsFragment.
     *
     */
    override fun onOpenComics(position: Int) {

        comicsBookFragment.dismiss()
        showComicsFragment(position)

    }

    /**
     *
     * Zamyka ComicsBookFragment albo przechodzi z ComicsFragment do ComicsBookFragment.
     * Zwraca false, gdy nic nie zostało zmienione.
     *
     */
    fun switchFragment(): Boolean {

        // Trace: after construction, bookShown is true, so the first call closes the book, clears
        // both flags and returns true. A second call then hits the else branch and returns false.
        return when {
            (bookShown && !comicsShown) -> {
                // Jeśli aktualnie jest wyświetlany ComicsBookFragment, to go zamknij
                comicsBookFragment.dismiss()
                bookShown = false
                comicsShown = false
                true
            }
            (!bookShown && comicsShown) -> {
                // Jeśli aktualnie jest wyświetlany ComicsFragment, to przejdź do ComicsBookFragment
                comicsFragment.dismiss()
                showComicsBookFragment()
                true
            }
            else -> {
                // Obie flagi są fałszywe lub obie są prawdziwe
                false
            }
        }

    }

}
