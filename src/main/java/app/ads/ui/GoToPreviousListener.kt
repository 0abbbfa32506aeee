/*
 * Moves the comic pager back one page from its current item; ViewPager2 clamps a target below zero
 * to 0.
 */
package app.ads.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ads.R

internal class GoToPreviousListener(private val inflate: View) : View.OnClickListener {
	override fun onClick(v: View) {
		val current = inflate.findViewById<ViewPager2>(R.id.viewPager2).currentItem
		val previousItem = current - 1
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(previousItem)
	}
}
