/*
 * Supplies the RealmConfiguration from RealmModule.createRealmConfiguration and throws
 * NullPointerException on null. Each get() builds a new configuration object that names the file
 * "default.realm".
 */
package app.di.modules;

import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmConfigurationFactory implements Provider<RealmConfiguration> {
    private final RealmModule module;

    public RealmConfigurationFactory(RealmModule module) {
        this.module = module;
    }

    public static RealmConfiguration provideRealmConfiguration(RealmModule module) {
        RealmConfiguration createRealmConfiguration = module.createRealmConfiguration();
        Preconditions.checkNotNull(createRealmConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return createRealmConfiguration;
    }

    @Override
    public RealmConfiguration get() {
        return provideRealmConfiguration(this.module);
    }
}
