/*
 * Asks the user to confirm a rewarded ad. The caller creates the dialog, calls setAdListener with
 * a listener and position, then calls show. OK hands the position to onRewardedAdRequested and
 * closes; cancel just closes. The window is frameless with a transparent background, and tapping
 * outside does not dismiss it.
 */
package app.ads.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ids.R

class ShowAdsDialog : DialogFragment() {
    /**
     * Set through setAdListener before the dialog is shown. A dialog that the system recreates
     * has none, and closes.
     */
    private lateinit var showAds: ComicsClickListener
    private var adPosition = 0

    @Suppress("KDocMissingDocumentation")
    fun show(fragmentManager: FragmentManager?) {
        // A null manager throws NullPointerException here rather than skipping the show.
        show(fragmentManager!!, "tagg")
    }

    @Suppress("KDocMissingDocumentation")
    fun setAdListener(
        onClickListener: ComicsClickListener,
        position: Int,
    ) {
        showAds = onClickListener
        adPosition = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style applies only when it is set before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomAppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returning null gives the fragment no view, so onViewCreated does not run and the OK
        // handler never reads the unset listener.
        if (!::showAds.isInitialized) {
            dismiss()
            return null
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.show_ads_dialog, container, false)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ok).setOnClickListener {
            // The listener runs before dismiss, while the fragment is still attached.
            showAds.onRewardedAdRequested(adPosition)
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        // With a transparent window background, only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only outside touches are blocked; the buttons, and the back key while the dialog stays
        // cancelable, still close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        @Suppress("KDocMissingDocumentation")
        fun create(): ShowAdsDialog {
            return ShowAdsDialog()
        }
    }
}
