/*
 * Moves pages down 100 px for each page of distance from the centre (position 0.5 gives 50 px) and
 * keeps their scale at 1.
 */
package app.ads.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

object VerticalOffsetPageTransformer : ViewPager2.PageTransformer {
	override fun transformPage(page: View, position: Float) {
		val absPos = abs(position)
		page.translationY = 100 * absPos
		page.scaleX = 1f
		page.scaleY = 1f
	}
}
