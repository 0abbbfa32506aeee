/*
 * Reads and writes the promote state (package name, icon URL, last fetch time) in the private
 * "promote" SharedPreferences, falling back to PromoteConstants when a key is missing. Writes use
 * apply, so they are saved in the background.
 */
package app.promote;

import android.content.Context;
import android.content.SharedPreferences;

class PromotePrefs  {
    String getIcon(Context context) {
        return getPrefs(context).getString("promote_icon", PromoteConstants.assetPrefix + PromoteConstants.defaultIconName + PromoteConstants.pngSuffix);
    }

    public long getLastFetch(Context context) {

        // Defaults to now, so an app with no stored fetch is treated as just fetched.
        return getPrefs(context).getLong("get_from_api", System.currentTimeMillis());
    }

    String getPackageName(Context context) {
        return getPrefs(context).getString("promote_packagename", PromoteConstants.defaultPackageName);
    }

    SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("promote", Context.MODE_PRIVATE);
    }

    void setIcon(String promoteIcon, Context context) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putString("promote_icon", promoteIcon);
        edit.apply();
    }

    public void setLastFetch(long i, Context context) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putLong("get_from_api", i);
        edit.apply();
    }

    void setPackageName(String promotePackageName, Context context) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putString("promote_packagename", promotePackageName);
        edit.apply();
    }
}
