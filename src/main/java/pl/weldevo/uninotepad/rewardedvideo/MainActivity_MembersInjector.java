/*
 * Dagger members injector that sets MainActivity's realm field. injectMembers asks the provider
 * for a Realm on each call and writes it through the static injectRealm.
 */
package pl.weldevo.uninotepad.rewardedvideo;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<Realm> realmProvider;

    public MainActivity_MembersInjector(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<Realm> realmProvider) {
        return new MainActivity_MembersInjector(realmProvider);
    }

    /**
     * Static form for callers that already hold a Realm; it writes the package-private field
     * directly.
     */
    public static void injectRealm(MainActivity instance, Realm realm) {
        instance.realm = realm;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectRealm(instance, realmProvider.get());
    }
}
