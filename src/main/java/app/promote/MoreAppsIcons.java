/*
 * Fills promotion icons from two sources. loadMoreApps reads a JSON list of apps from the bundled
 * assets with Gson and hands it to bindIcons. bindIcons loads each app's icon by package name into
 * the matching ImageView and makes a click on it open that app's store page. showMenuIcon instead
 * reads one icon and one package name from PromotePrefs, then either shows them on a single view
 * or hides that view. All methods are static and keep no state between calls.
 */
package app.promote;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.browser.UrlOpener;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds promotion icons: a bundled app list, and one menu icon taken from stored preferences.
 */
public class MoreAppsIcons {
    private static String getAssetFileName() {
        // isSamsung always returns false, so moreapps.json is the file read.
        if (isSamsung()) {
            return "moreapps_samsung.json";
        } else {
            return "moreapps.json";
        }
    }

    public static boolean isSamsung() {
        return false;
    }

    private static void bindIcons(ImageView[] buttons, Activity activity, List<AppInfo> values) {
        // Loops over the list, so buttons must hold at least values.size() views and values must
        // not be null.
        for (int i = 0; i < values.size(); i++) {

            AppInfo appInfo = values.get(i);

            // The asset path is the package name between the two PromoteConstants parts, so each
            // bundled image must be named after its app's package.
            Glide.with(activity).load(PromoteConstants.assetPrefix + appInfo.getPackageName() + PromoteConstants.pngSuffix).into(buttons[i]);

            // The lambda captures this pass's appInfo, so each button opens the store page of its
            // own app.
            buttons[i].setOnClickListener(view -> UrlOpener.openBaseUrlInBrowser(activity, appInfo.getPackageName()));


        }
    }

    public static void showMenuIcon(ImageView iv, Activity activity) {
        try {
            PromotePrefs prefs = new PromotePrefs();
            String icon = prefs.getIcon(activity);
            String packageName = prefs.getPackageName(activity);

            // Hidden when the stored promotion is this app itself or the stored icon is empty.
            if (packageName.equals(activity.getPackageName()) || icon.equals("")) {
                iv.setVisibility(View.GONE);
            } else {
                // Here the stored icon value is loaded as given, unlike bindIcons, which builds an
                // asset path from the package name.
                Glide.with(activity).load(icon).into(iv);
                iv.setOnClickListener(view -> UrlOpener.openBaseUrlInBrowser(activity, packageName));
            }

        } catch (IllegalArgumentException e) {
            Log.d("promote", "updateIconMenuBar: " + e.toString());
        }
    }

    public static void loadMoreApps(ImageView[] imageViews, Activity activity) {
        // An IOException from opening or reading the asset is printed, and then no icons are
        // bound.
        try (InputStreamReader reader = new InputStreamReader(activity.getAssets().open(getAssetFileName()), "UTF-8")) {
            Gson gson = new Gson();
            // A runtime type token makes Gson build AppInfo objects rather than maps.
            Type listType = TypeToken.getParameterized(ArrayList.class, AppInfo.class).getType();

            List<AppInfo> values = gson.fromJson(reader, listType);
            bindIcons(imageViews, activity, values);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
