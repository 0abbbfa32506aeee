package app.realm;

import io.realm.Realm;

/**
 * Sets the injected Realm on a {@link RealmUser}.
 */
public final class RealmUserInjector {

    /**
     * Direct field assignment; this works because realm is package-private here.
     */
    public static void injectRealm(RealmUser instance,
                                   Realm realm) {
        instance.realm = realm;
    }
}
