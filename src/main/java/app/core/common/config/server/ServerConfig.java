/*
 * Gives the fixed prefix from which store-page links are built.
 */
package app.core.common.config.server;

public class ServerConfig {

    /**
     * Store-page prefix; UrlOpener appends a package name to it.
     */
    public static String getBaseUrl() {
        return "market://details?id=";
    }
}
