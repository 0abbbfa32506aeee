/*
 * Fills PinRepository's two injected fields from their providers. injectMembers takes a fresh
 * value from each provider on every call and assigns it through public static setters, which can
 * also be used on their own with a ready instance.
 */
package pl.weldevo.uninotepad.loginactivity;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PinRepository_MembersInjector implements MembersInjector<PinRepository> {

    private final Provider<Realm> realmProvider;
    private final Provider<Retrofit> retrofitProvider;

    public PinRepository_MembersInjector(Provider<Realm> realmProvider, Provider<Retrofit> retrofitProvider) {
        this.realmProvider = realmProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public void injectMembers(PinRepository instance) {
        injectRealm(instance, realmProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(PinRepository instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectRealm(PinRepository instance, Realm realm) {
        instance.realm = realm;
    }
}
