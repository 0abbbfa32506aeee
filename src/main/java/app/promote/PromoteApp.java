/*
 * Gson model of the promote reply: promoted package name and a graphic path that PromoteManager
 * appends to its base URL.
 */
package app.promote;

import com.google.gson.annotations.SerializedName;

public class PromoteApp {
    @SerializedName("promoteAppGraphic")
    private String graphic;
    @SerializedName("promoteAppPackageName")
    private String packageName;

    public String getGraphic() {
        return graphic;
    }

    public String getPackageName() {
        return packageName;
    }
}
