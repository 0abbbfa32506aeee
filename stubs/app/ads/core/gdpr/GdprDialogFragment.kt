// Stand-in for the ads library's GDPR consent dialog: a plain dialog offering the listener's three choices.
package app.ads.core.gdpr

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class GdprDialogFragment : DialogFragment() {
    interface ConsentListener {
        fun onConsentSelected(isPersonalized: Boolean)
        fun onSettingsRequested()
    }

    private var consentListener: ConsentListener? = null

    fun setDialogArgs(args: Bundle) {}

    fun setConsentListener(listener: ConsentListener) {
        consentListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton("Personalised ads") { _, _ -> consentListener?.onConsentSelected(true) }
        .setNegativeButton("Non-personalised ads") { _, _ -> consentListener?.onConsentSelected(false) }
        .setNeutralButton("Settings") { _, _ -> consentListener?.onSettingsRequested() }
        .create()

    companion object {
        fun newInstance() = GdprDialogFragment()
    }
}
