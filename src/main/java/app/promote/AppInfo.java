/*
 * Gson model holding a package name read from the JSON key package_name.
 */
package app.promote;

import com.google.gson.annotations.SerializedName;

public class AppInfo {

    public String getPackageName() {
        return packageName;
    }

    @SerializedName("package_name")
    String packageName;
}
