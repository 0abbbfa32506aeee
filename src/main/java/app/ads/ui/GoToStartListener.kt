/*
 * Jumps the comic pager to its first page, index 0, with ViewPager2's default smooth scroll.
 */
package app.ads.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ads.R

internal class GoToStartListener(private val inflate: View) : View.OnClickListener {
	override fun onClick(v: View) {
		val firstItem = 0
		inflate.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(firstItem)
	}
}
