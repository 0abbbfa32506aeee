/*
 * Opens a Realm. get() first obtains a configuration from realmConfigurationProvider, then
 * RealmModule.openRealm tries the default instance and uses that configuration only as a fallback,
 * and the result is null-checked.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmFactory implements Provider<Realm> {
    private final RealmModule module;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public RealmFactory(RealmModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
        this.module = module;
        this.realmConfigurationProvider = realmConfigurationProvider;
    }

    public static Realm provideRealm(RealmModule module, RealmConfiguration realmConfiguration) {
        Realm openRealm = module.openRealm(realmConfiguration);
        Preconditions.checkNotNull(openRealm, "Cannot return null from a non-@Nullable @Provides method");
        return openRealm;
    }

    @Override
    public Realm get() {
        // The configuration is fetched even when openRealm ends up using the default instance and
        // never touches it.
        return provideRealm(this.module, this.realmConfigurationProvider.get());
    }
}
