/*
 * Shows comics from ComicData.comics in a ViewPager2 inside a dialog, with first, previous, next
 * and last buttons, a one-based page number and, for languages other than "en" and "pl", a list
 * with the English and translated text of the current page. Unlock states come from a
 * ComicUnlockStore, keyed by page position as a string. The pages adapter gets this fragment as
 * its ComicsClickListener. A locked page can open ShowAdsDialog or a rewarded ad from
 * RewardedAdController, and an earned reward comes back through onComicUnlocked, which stores the
 * unlock and refreshes the adapter.
 */
package app.ads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.R
import com.bumptech.glide.Glide

/**
 * Dialog that pages through comics. The setters must run before the view is created, because
 * onCreateView and onStart read those lateinit fields. One that the system recreates has none of
 * them, and closes.
 */
class ComicsFragment : DialogFragment(), ComicsClickListener {
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Glide ties this load to the fragment's lifecycle, so the request is cleared when the
		// fragment is destroyed.
		Glide.with(this).load(R.drawable.bg_collection).centerCrop().into(view.findViewById<ImageView>(R.id.background))
	}
	
	/**
	 * Read only in onCreateView, so setPageIndex has an effect only before the view is created.
	 */
	private var pageIndex = 0
	/**
	 * Records whether the user opened the translation list, apart from the list's visibility. A
	 * locked page hides the list, and onPageSelected uses this flag to show it again on the next
	 * unlocked page.
	 */
	private var translateShown = false
	private val translateAdapter = TranslateAdapter()
	private lateinit var sharedPreferencesComics: ComicUnlockStore
	private lateinit var comicsRewardedAd: RewardedAdController
	private lateinit var clickOpenComicsBook: ComicsBackListener
	private val pagesAdapter = ComicsListAdapter()
	/**
	 * Any value other than "en" or "pl" makes the translate button appear on unlocked pages.
	 */
	private var language: String = "en"
	
	/**
	 * Each navigation listener keeps the inflated root and looks up the pager on every click, so
	 * it acts on whichever page is current at that moment.
	 */
	private fun setupButtons(inflate: View) {
		// korzystając z tłumaczenia komiksu
		val layoutManager = LinearLayoutManager(
			context, RecyclerView.VERTICAL,
			false
		)
		inflate.findViewById<RecyclerView>(R.id.translateRecycler).layoutManager = layoutManager
		inflate.findViewById<RecyclerView>(R.id.translateRecycler).adapter = translateAdapter
		
		//button Start
		inflate.findViewById<View>(R.id.btnGoToStart).setOnClickListener(GoToStartListener(inflate))
		
		//button Previous
		inflate.findViewById<View>(R.id.btnPrevPage).setOnClickListener(GoToPreviousListener(inflate))
		
		//button Last
		inflate.findViewById<View>(R.id.btnGoLast).setOnClickListener(GoToLastListener(inflate))
		
		//button Next
		inflate.findViewById<View>(R.id.btnNextPage).setOnClickListener(GoToNextListener(inflate))
		
		// button translate
		inflate.findViewById<View>(R.id.translate).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// From GONE this shows the list and fills it with the texts of the pager's current
				// page. Any other visibility hides it. In both cases translateShown records the
				// choice for later page changes.
				if (inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility == View.GONE) {
					inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility = View.VISIBLE
					translateShown = true
					// fill the data ...
					val ang = ComicData.comics[inflate.findViewById<ViewPager2>(R.id.viewPager2).currentItem].textEnglish
					val trans = ComicData.comics[inflate.findViewById<ViewPager2>(R.id.viewPager2).currentItem].textTranslate
					translateAdapter.setTranslations(ang, trans)
				} else {
					inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility = View.GONE
					translateShown = false
				}
			}
		})
		
		// Hands control back to the host through onBackToBook; this handler does not dismiss the
		// dialog itself.
		inflate.findViewById<View>(R.id.typeComicsView).setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View) {
				clickOpenComicsBook.onBackToBook()
			}
		})
	}
	
	override fun onComicsClicked(index: Int) {
	}
	
	override fun onStart() {
		super.onStart()
		// Starts loading a rewarded ad each time the dialog starts, so one can be ready when a
		// locked page asks for it. This is skipped when the fragment has no context.
		context?.let { comicsRewardedAd.loadAd(it) }
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	private fun setupViewPager(inflate: View, pageIndex: Int) {
		pagesAdapter.updateComics(ComicData.comics, language)
		pagesAdapter.updateUnlockedStates(sharedPreferencesComics.getUnlockStates())
		pagesAdapter.setClickListener(this)
		
		// Shows the button at once for other languages; onPageSelected hides it again whenever the
		// selected page is locked.
		if (language != "en" && language != "pl")
			inflate.findViewById<ImageView>(R.id.translate).visibility = View.VISIBLE
		
		inflate.findViewById<ViewPager2>(R.id.viewPager2).adapter = pagesAdapter
		
		// Gap between neighbouring pages in pixels, applied by MarginPageTransformer.
		val pageMarginPx = 70
		
		val transformer = MarginPageTransformer(pageMarginPx)
		val transformer2 = VerticalOffsetPageTransformer
		
		val transformer3 = CompositePageTransformer()
		transformer3.addTransformer(transformer)
		transformer3.addTransformer(transformer2)
		
		// The composite applies the margin first and then the vertical offset, so every page gets
		// both the gap and a downward shift.
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setPageTransformer(transformer3)
		
		inflate.findViewById<ViewPager2>(R.id.viewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				
				// Position 0 is shown as "1".
				inflate.findViewById<TextView>(R.id.textNumberPage).run { text = (position + 1).toString() }
				
				// Unlock keys are the page position as a string. This is the same format
				// onComicUnlocked passes to unlock.
				val isUnlocked = sharedPreferencesComics.isUnlocked(position.toString())
				
				// czy wybrany slajd jest dostępny do użytkownika
				// nie
				if (!isUnlocked) {
					// button translate
					inflate.findViewById<ImageView>(R.id.translate).visibility = View.GONE
					// translateShown is left as it is, so the list comes back on the next unlocked
					// page if the user had it open.
					inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility = View.GONE
				} else {
					// tak
					// tak ale inny język niż Polski i angielski to masz tłumaczenie
					if (language != "en" && language != "pl")
						inflate.findViewById<ImageView>(R.id.translate).visibility = View.VISIBLE
					if (translateShown) inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility = View.VISIBLE
				}
				// sprawdzam zawsze
				if (inflate.findViewById<RecyclerView>(R.id.translateRecycler).visibility == View.VISIBLE) {
					// miał pokazane tłumaczenie
					translateAdapter.setTranslations(
						ComicData.comics[position].textEnglish,
						ComicData.comics[position].textTranslate
					)
				}
			}
		})
		pagesAdapter.notifyDataSetChanged()
		// Passing false jumps straight to the saved page instead of scrolling through the pages
		// before it.
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(pageIndex, false)
	}
	
	fun setOpenComicsBookListener(clickOpenComicsBook: ComicsBackListener) {
		this.clickOpenComicsBook = clickOpenComicsBook
	}
	
	fun setLanguage(language: String) {
		this.language = language
	}
	
	fun setPageIndex(pageIndex: Int) {
		this.pageIndex = pageIndex
	}
	
	fun setRewardedAd(comicsRewardedAd: RewardedAdController) {
		this.comicsRewardedAd = comicsRewardedAd
	}
	
	fun setSharedPreferencesComics(sharedPreferencesComics: ComicUnlockStore) {
		this.sharedPreferencesComics = sharedPreferencesComics
	}
	
	/**
	 * Stores the unlock under the page index as a string, matching the keys onPageSelected reads.
	 * It then reloads all states into the adapter and redraws every page. requireView means this
	 * must run while the view exists.
	 */
	override fun onComicUnlocked(index: Int) {
		sharedPreferencesComics.unlock(index.toString())
		
		pagesAdapter.updateUnlockedStates(sharedPreferencesComics.getUnlockStates())
		pagesAdapter.notifyDataSetChanged()
		
		if (language != "en" && language != "pl")
			requireView().findViewById<ImageView>(R.id.translate).visibility = View.VISIBLE
		
		onComicsClicked(index)
	}
	
	override fun onRewardedAdRequested(index: Int) {
		// This fragment is the listener, so an earned reward reaches onComicUnlocked for the same
		// index. Nothing happens while the fragment has no activity.
		activity?.let { comicsRewardedAd.showAd(index, it, this) }
	}
	
	override fun onUnlockRequested(index: Int) {
		showUnlockDialog(index)
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Only the store is checked here.
		if (!::sharedPreferencesComics.isInitialized) {
			dismiss()
			return null
		}
		val inflate = inflater.inflate(R.layout.fragment_comics, container, false)
		setupButtons(inflate)
		// start display page in Viewpager2
		setupViewPager(inflate, pageIndex)
		return inflate
	}
	
	private fun showUnlockDialog(index: Int) {
		// Passes this fragment and the page index so the dialog can report back for that page.
		val fragment = ShowAdsDialog.create()
		fragment.setAdListener(this, index)
		fragment.show(activity?.supportFragmentManager)
	}
	
	companion object {
		fun newInstance(): ComicsFragment {
			return ComicsFragment()
		}
	}
}
