/*
 * Builds the dialog without showing it; the caller decides when to call show on the result.
 */
package lib.shared.core.dialogs.rate;

import android.app.Activity;
import android.app.AlertDialog;

import app.browser.UrlOpener;

/**
 * Asks the user to rate the app; yes opens the app's store page.
 */
public class RateDialog {

    private final Activity activity;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(activity)
                .setMessage("Do you like this app? Please rate it.")
                .setPositiveButton(android.R.string.yes,
                        (dialog, which) -> UrlOpener.openBaseUrlInBrowser(activity, activity.getPackageName()))
                .setNegativeButton(android.R.string.no, null)
                .create();
    }
}
