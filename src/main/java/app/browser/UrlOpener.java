/*
 * Opens a URL through an ACTION_VIEW intent, optionally after prefixing the server base URL, and
 * shows a short toast if starting the activity fails.
 */
package app.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.core.common.Strings;

public class UrlOpener {

	/**
	 * Plain string concatenation with no separator added, so any slash between the base URL and
	 * url must already be in one of them.
	 */
	private static String prefixBaseUrl(String url) {
		return app.core.common.config.server.ServerConfig.getBaseUrl() + url;
	}

	public static void openInBrowser(Activity activity, String url){
		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		} catch (Exception e) {
			showToast(activity, activity.getResources().getString(Strings.msg_browser_not_found_weldevo));
		}
	}

	public static void openBaseUrlInBrowser(Activity activity, String url){
		openInBrowser(activity, prefixBaseUrl(url));
	}

	public static void showToast(Activity activity, String message){
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
