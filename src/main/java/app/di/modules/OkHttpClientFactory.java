/*
 * Produces an OkHttpClient by asking cacheProvider for a Cache and passing it to
 * NetworkModule.provideOkHttpClient. The result is null-checked and otherwise returned as is.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module, Cache cache) {
        OkHttpClient provideOkHttpClient = module.provideOkHttpClient(cache);
        Preconditions.checkNotNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // The cache is requested on every get(), so whether clients share a Cache object depends
        // on the provider handed to the constructor.
        return provideOkHttpClient(this.module, this.cacheProvider.get());
    }
}
