/*
 * Scales and shifts each ViewPager page by how far its centre is from the pager's centre, so side
 * pages shrink and slide toward the middle.
 */
package pl.weldevo.uninotepad.rewardedvideo;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewCompat;

public class CarouselEffectTransformer implements ViewPager.PageTransformer {

    private int maxTranslateOffsetX;
    private ViewPager viewPager;

    public CarouselEffectTransformer(Context context) {
        // Caps the sideways shift at 180 dp, converted to pixels once.
        this.maxTranslateOffsetX = dp2px(context, 180);
    }

    private int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; density 2.0 gives 360 px.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void transformPage(View view, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();
        }

        int leftInScreen = view.getLeft() - viewPager.getScrollX();
        int centerXInViewPager = leftInScreen + view.getMeasuredWidth() / 2;
        int offsetX = centerXInViewPager - viewPager.getMeasuredWidth() / 2;
        // A page centred one full pager width to the right gives rate 0.38, scale 0.62 and a
        // translation of -0.38 times the cap.
        float offsetRate = (float) offsetX * 0.38f / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // The minus sign moves each page back toward the centre.
            view.setTranslationX(-maxTranslateOffsetX * offsetRate);
        }
        // Elevation equals the scale, so the centred page (scale 1) draws above its smaller
        // neighbours.
        ViewCompat.setElevation(view, scaleFactor);
    }
}
