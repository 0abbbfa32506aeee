/*
 * Creates a Retrofit by pulling a Gson from gsonProvider and then an OkHttpClient from
 * okHttpClientProvider, and passing both to NetworkModule.provideRetrofit. A null result throws
 * NullPointerException.
 */
package app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static Retrofit provideRetrofit(NetworkModule module, Gson gson, OkHttpClient okHttpClient) {
        Retrofit provideRetrofit = module.provideRetrofit(gson, okHttpClient);
        Preconditions.checkNotNull(provideRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return provideRetrofit;
    }

    @Override
    public Retrofit get() {
        // Both providers are asked again on every call, and the module builds a new Retrofit each
        // time, so callers that want a single instance must hold on to one.
        return provideRetrofit(this.module, this.gsonProvider.get(), this.okHttpClientProvider.get());
    }
}
