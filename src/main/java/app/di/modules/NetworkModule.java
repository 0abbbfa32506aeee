/*
 * Builds the HTTP stack in dependency order. provideGson and provideCache take nothing else from
 * this module, provideOkHttpClient takes the Cache, and provideRetrofit takes both the Gson and
 * the client. Only baseUrl is kept as state, and each method creates new objects on every call.
 */
package app.di.modules;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    private String baseUrl;

    public NetworkModule(String baseUrl){
        this.baseUrl=baseUrl;
    }

    Gson provideGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application){
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache directory may hold before OkHttp
        // evicts entries.
        Cache cache = new Cache(application.getCacheDir(), 10 * 1024 * 1024);

        return cache;
    }

    OkHttpClient provideOkHttpClient(Cache cache){

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.cache(cache);
        return client.build();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient){
        // baseUrl is only stored by the constructor and is first parsed here by Retrofit, so a
        // malformed value fails when this method runs, not when the module is made.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Replies go to the main thread, also where Retrofit does not detect Android (Robolectric).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(okHttpClient);

        return builder.build();
    }
}
