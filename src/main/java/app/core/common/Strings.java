/*
 * Re-exports one string resource id from the app's R class as a constant.
 */
package app.core.common;

import pl.weldevo.uninotepad.R;

public class Strings {

    public static final int msg_browser_not_found_weldevo = R.string.msg_browser_not_found_weldevo;
}
