/*
 * Advances the comic pager one page from its current item; ViewPager2 clamps a target past the
 * last page.
 */
package app.ads.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ads.R

internal class GoToNextListener(private val inflate: View) : View.OnClickListener {
	override fun onClick(v: View) {
		val currentItem = inflate.findViewById<ViewPager2>(R.id.viewPager2).currentItem
		val nextItem = currentItem + 1
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(nextItem)
	}
}
