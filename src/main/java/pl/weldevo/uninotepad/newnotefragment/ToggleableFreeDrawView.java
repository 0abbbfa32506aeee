/*
 * Gates FreeDrawView's touch handling behind one boolean that callers flip with setDrawActive.
 * While the flag is false, onTouch never reaches the superclass, so FreeDrawView does not see
 * those events.
 */
package pl.weldevo.uninotepad.newnotefragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rm.freedrawview.FreeDrawView;

/**
 * FreeDrawView that ignores touches unless drawing has been switched on. Drawing starts off, since
 * isDrawActive defaults to false.
 */
public class ToggleableFreeDrawView extends FreeDrawView{

    private boolean isDrawActive;

    public ToggleableFreeDrawView(Context context) {
        super(context);
    }

    public ToggleableFreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableFreeDrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isDrawActive() {
        return isDrawActive;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false leaves the event unconsumed, so it is passed on as unhandled while
        // drawing is off.
        if (isDrawActive)
            return super.onTouch(view, event);
        else {
            return false;
        }
    }

    /**
     * Takes effect from the next touch event. If the flag goes false mid-stroke, the stroke's
     * later move and up events are dropped before they reach FreeDrawView.
     */
    public void setDrawActive(boolean drawActive) {
        isDrawActive = drawActive;
    }
}
