/*
 * Converts dp to pixels using the system density: 8 dp at density 2.75 gives 22.
 */
package util;

import android.content.res.Resources;

public class Dimens {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
