/*
 * Hands out the SharedPreferences that RealmModule fetched when it was constructed, throwing
 * NullPointerException if it is null. Every get() returns that same reference, since the module
 * stores it once.
 */
package app.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider<SharedPreferences> {
    private final RealmModule module;

    public PreferencesFactory(RealmModule module) {
        this.module = module;
    }

    public static SharedPreferences providePreferences(RealmModule module) {
        SharedPreferences preferences = module.getPreferences();
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return providePreferences(this.module);
    }
}
