/*
 * A dialog that shows comic previews in a three-column grid and decides what a tap does. A tap on
 * a comic that the unlock store marks as unlocked goes to the ComicsOpenListener. A tap on a
 * locked comic opens ShowAdsDialog with this fragment as its listener. The rewarded-ad request and
 * the unlock callback come back into this fragment, which writes the unlock to the store and
 * pushes fresh flags to the grid. A rewarded ad is loaded each time the fragment starts.
 */
package app.ads.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.R
import com.bumptech.glide.Glide

class ComicsBookFragment: DialogFragment(),
    ComicsClickListener {

    /**
     * Replaced in setupPreviewList when the view is created; onComicUnlocked updates whichever
     * instance is current then.
     */
    private var comicsPreviewAdapter: OneWindowAdapter = OneWindowAdapter()

    /**
     * All three setters must run before the view is created, because setupPreviewList reads the
     * store. A book that the system recreates has none of them, and closes.
     */
    private lateinit var sharedPreferencesComics: ComicUnlockStore
    private lateinit var comicsRewardedAd: RewardedAdController
    private lateinit var clickOpenComics: ComicsOpenListener


    companion object {
        /**
         * No arguments are passed, so every dependency must come through the setters.
         */
        fun newInstance(): ComicsBookFragment {
            return ComicsBookFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Skips loading when getContext() returns null.
        context?.let { comicsRewardedAd.loadAd(it) }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Konfiguracja GLIDE
        val background = view.findViewById<ImageView>(R.id.background)

        Glide.with(this)
            .load(R.drawable.bg_collection)
            .centerCrop()
            .into(background)

    }

    fun setClickOpenComics(clickOpenComics: ComicsOpenListener) {
        this.clickOpenComics = clickOpenComics
    }

    fun setComicsRewardedAd(comicsRewardedAd: RewardedAdController) {
        this.comicsRewardedAd = comicsRewardedAd
    }

    fun setSharedPreferencesComics(sharedPreferencesComics: ComicUnlockStore) {
        this.sharedPreferencesComics = sharedPreferencesComics
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null here means onViewCreated is never called, so its findViewById on the
        // background image cannot run without a view.
        if (!::sharedPreferencesComics.isInitialized) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.fragment_comics_book, container, false)
        setupPreviewList(view)
        // The type image always opens page 0 and skips the unlock check.
        this.setupTypeComicsClick(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupTypeComicsClick(view: View?) {
        view?.findViewById<ImageView>(R.id.typeComicsView)?.apply {

            this.setOnClickListener {
                clickOpenComics.onOpenComics(0)
            }

        }
    }


    private fun setupPreviewList(view: View) {

        comicsPreviewAdapter = OneWindowAdapter().apply {
            // Flags are read once at view creation; later unlocks reach the adapter only through
            // onComicUnlocked.
            this.setClickListenerAndFlags(
                this@ComicsBookFragment,
                sharedPreferencesComics.getUnlockStates()
            )
            this.setItems(ComicData.comics)
        }

        view.findViewById<RecyclerView>(R.id.smallWindow).apply {
            this.adapter = comicsPreviewAdapter
            // Three columns, so for example item 4 sits in row two, column two.
            this.layoutManager = GridLayoutManager(context, 3)
        }
    }

    private fun openComics(page: Int) {

        clickOpenComics.onOpenComics(page)

    }

    /**
     * The position is handed to the dialog, so its callbacks come back with the same comic index.
     */
    private fun showUnlockDialog(position: Int) {
        val dialog = ShowAdsDialog.create()
        dialog.setAdListener(this, position)
        dialog.show(activity?.supportFragmentManager)
    }

    override fun onComicsClicked(index: Int) {

        // The store is keyed by the index as text; for example, index 4 is checked as "4", the
        // same form unlock() receives below.
        val isUnlocked = sharedPreferencesComics.isUnlocked(index.toString())
        if (!isUnlocked) {
            showUnlockDialog(index)
        } else {
            openComics(index)
        }

    }

    /**
     * No store check here; the caller has already decided that the comic is locked.
     */
    override fun onUnlockRequested(position: Int) {
        showUnlockDialog(position)
    }

    override fun onRewardedAdRequested(index: Int) {

        // When getActivity() returns null, no ad is shown and the request is dropped.
        val activity = activity ?: return

        // This fragment is passed as the listener, so a finished ad can report back through
        // onComicUnlocked with the same index.
        comicsRewardedAd.showAd(index, activity, this)

    }

    override fun onComicUnlocked(index: Int) {

        // Unlock first, then re-read every state, so the adapter gets a list that already includes
        // this index.
        sharedPreferencesComics.unlock(index.toString())
        comicsPreviewAdapter.setComicsFlags(sharedPreferencesComics.getUnlockStates())

    }
}
