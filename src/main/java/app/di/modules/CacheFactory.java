/*
 * Builds an OkHttp Cache in two steps: it first pulls the Application from applicationProvider,
 * then passes it to NetworkModule.provideCache, which places the cache in that application's cache
 * directory. A null result throws NullPointerException.
 */
package app.di.modules;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Provider<Cache> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public CacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static Cache provideCache(NetworkModule module, Application application) {
        Cache provideCache = module.provideCache(application);
        Preconditions.checkNotNull(provideCache, "Cannot return null from a non-@Nullable @Provides method");
        return provideCache;
    }

    @Override
    public Cache get() {
        // The application is fetched on every get(), and the module creates a new Cache object
        // each time over the same directory.
        return provideCache(this.module, this.applicationProvider.get());
    }
}
