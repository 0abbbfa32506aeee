/*
 * Yields the Gson built by NetworkModule.provideGson and throws NullPointerException on null.
 * Every get() builds a separate Gson instance, because the module creates one per call.
 */
package app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static Gson provideGson(NetworkModule module) {
        Gson provideGson = module.provideGson();
        Preconditions.checkNotNull(provideGson, "Cannot return null from a non-@Nullable @Provides method");
        return provideGson;
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
