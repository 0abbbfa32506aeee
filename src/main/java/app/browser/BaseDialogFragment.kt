/*
 * Base class for dialog fragments that removes the window title, makes the window background
 * transparent and centers the dialog at a fixed width. setupDialog prepares the window once, and
 * onStart then sets the width on every start.
 */
package app.browser

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import util.Dimens

abstract class BaseDialogFragment : app.base.ui.BaseDialogFragment() {
    private fun applyDialogWidth() {
        // Returns without resizing when the fragment has no context; any orientation other than
        // landscape gets 280 dp.
        val config = context?.resources?.configuration ?: return
        if (config.orientation != Configuration.ORIENTATION_LANDSCAPE) setWidthDp(
            280
        ) else setWidthDp(420)
    }

    private fun setupWindow() {
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Sizing runs here on each start, so the width follows the current orientation.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWidth()
    }

    // Runs before DialogFragment sets the content view, which requestFeature must precede.
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        setupWindow()
    }

    /**
     * Height stays WRAP_CONTENT, and nothing happens when the dialog or its window is absent.
     */
    protected fun setWidthDp(width: Int) {
        dialog?.window?.run {
            setLayout(
                Dimens.dpToPx(width),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {}
}
