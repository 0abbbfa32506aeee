/*
 * Asks a remote service, at most once every two days, which app to promote, and stores its package
 * name and icon URL through PromotePrefs. checkPromote runs the Retrofit call on the IO scheduler
 * and handles the reply on the main thread. A reply is saved only when both fields are present and
 * the package differs from the stored one, and only saving records the fetch time that isUpdateDue
 * compares against.
 */
package app.promote;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PromoteManager {
    private PromoteApi promoteApi;
    private Context context;
    private String packageName;
    private PromotePrefs prefs;
    // The system property promote.baseUrl points the service elsewhere (e.g. at the local server).
    private String baseUrl = System.getProperty("promote.baseUrl", "https://promote-btn.example/");

    public PromoteManager(Context context) {
        this.context = context;

        this.packageName = context.getPackageName();
        promoteApi = createRetrofit(createGson(), createHttpClient()).create(PromoteApi.class);
        prefs = new PromotePrefs();

    }

    private void savePromote(PromoteApp promote) {
        prefs.setPackageName(promote.getPackageName(), context);
        // The graphic is a path on the service, so the stored icon becomes a full URL on the same
        // base.
        prefs.setIcon(baseUrl + promote.getGraphic(), context);
        prefs.setLastFetch(System.currentTimeMillis(), context);
    }


    // True when more than two days have passed since the last stored fetch.
    private boolean isUpdateDue() {
        long lastFetch = prefs.getLastFetch(context);
        // Two days is 2*24*60*60*1000 = 172,800,000 ms, which still fits in an int. With no stored
        // fetch, getLastFetch returns the current time, so the difference is near zero and nothing
        // is due.
        return (System.currentTimeMillis() - lastFetch) > 2 * 24 * 60 * 60 * 1000;
    }

    private Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // IDENTITY keeps Java field names as JSON keys; the models override them with
        // @SerializedName.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);

        return gsonBuilder.create();
    }

    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }

    private Retrofit createRetrofit(Gson gson, OkHttpClient okhttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(okhttpClient);

        return builder.build();
    }


    public void checkPromote() {
        String oldPackageName = prefs.getPackageName(context);
        String packName = packageName;

        // Building the Single sends nothing; the request runs only on subscribe below.
        Single<Response<PromoteApp>> call = promoteApi.fetchPromote(packName);

        if (isUpdateDue()) {
            call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(response1 -> {


                if (response1 != null && response1.isSuccessful()) {
                    PromoteApp promoteApp = response1.body();

                    if (promoteApp != null) {
                        String newPackageName = promoteApp.getPackageName();

                        if (newPackageName != null && promoteApp.getGraphic() != null) {
                            // When the promote matches the stored one nothing is written, so the
                            // old fetch time stays and the next check is due again.
                            if (!oldPackageName.equals(newPackageName)) {
                                savePromote(promoteApp);

                            }
                        }
                    }

                }

            }, throwable -> {
                Log.d("promote", "error");
            });
        }
    }
}
