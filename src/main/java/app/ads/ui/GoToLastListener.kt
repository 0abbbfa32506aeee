/*
 * Jumps the comic pager to its last page, index ComicData.comics.size minus one.
 */
package app.ads.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ads.R

internal class GoToLastListener(private val inflate: View) : View.OnClickListener {
	override fun onClick(v: View) {
		val lastItem = ComicData.comics.size - 1
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(lastItem)
	}
}
