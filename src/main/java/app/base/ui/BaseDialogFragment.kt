/*
 * Open base class for app dialogs on AppCompatDialogFragment. Each override only calls super, so
 * subclasses keep the stock lifecycle behavior.
 */
package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

open class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
