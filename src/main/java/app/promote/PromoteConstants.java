/*
 * Defaults PromotePrefs returns while nothing is stored; the icon default is a URL into the
 * assets.
 */
package app.promote;

class PromoteConstants {
    static String defaultPackageName = "com.example.diaryunicorn";
    static String defaultIconName = "diaryunicorn";
    static String assetPrefix = "file:///android_asset/";
    static String pngSuffix = ".png";
}
