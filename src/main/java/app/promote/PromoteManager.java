package app.promote;

import android.content.Context;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.a.d_2;

import java.util.concurrent.TimeUnit;

import k.a0;

import o.a0.a.a;
import o.t;
import o.u;

/**
 * Fetches the promoted app once the stored fetch time is over two days old, and stores it when it
 * differs.
 */
public class PromoteManager {
    private PromoteApi promoteApi;
    private Context context;
    private String packageName;
    private PromotePrefs prefs;

    public PromoteManager(Context context) {
        this.context = context;

        this.packageName = context.getPackageName();
        promoteApi = createRetrofit(createGson(), createHttpClient()).b(PromoteApi.class);
        prefs = new PromotePrefs();

    }

    private void savePromote(PromoteApp promote) {
        prefs.setPackageName(promote.getPackageName(), context);
        // The stored icon is a full URL: the graphic path is appended to the service base.
        prefs.setIcon("https://promote-btn.example/" + promote.getGraphic(), context);
        // Only a saved promotion moves the fetch time, so an unchanged or failed response leaves
        // the next check due.
        prefs.setLastFetch(System.currentTimeMillis(), context);
    }


    // True when more than two days have passed since the last stored fetch.
    private boolean isUpdateDue() {
        long lastFetch = prefs.getLastFetch(context);
        // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which still fits in an int.
        return (System.currentTimeMillis() - lastFetch) > 2 * 24 * 60 * 60 * 1000;
    }

    private Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // IDENTITY keeps Java field names; the SerializedName keys on the fields take precedence.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);

        return gsonBuilder.create();
    }

    private a0 createHttpClient() {
        a0.a httpClientBuilder = new a0.a();

        httpClientBuilder.E(15, TimeUnit.SECONDS);
        return httpClientBuilder.a();
    }

    private u createRetrofit(Gson gson, a0 okhttpClient) {
        u.b builder = new u.b();
        builder.a(o.z.a.h_2.d());
        builder.c("https://promote-btn.example/");
        builder.b(a.f(gson));
        builder.g(okhttpClient);

        return builder.e();
    }


    public void checkPromote() {
        // Falls back to the default package name when nothing is stored, so equals below never
        // sees null.
        String oldPackageName = prefs.getPackageName(context);
        String packName = packageName;

        d_2<t<PromoteApp>> call = promoteApi.fetchPromote(packName);

        if (isUpdateDue()) {
            call.o(h.a.v.a.a()).e(h.a.p.b.a.a()).k(response1 -> {


                if (response1 != null && response1.d()) {
                    PromoteApp promoteApp = response1.a();

                    if (promoteApp != null) {
                        String newPackageName = promoteApp.getPackageName();

                        // A response missing either field is ignored, so a half-filled promotion
                        // is never stored.
                        if (newPackageName != null && promoteApp.getGraphic() != null) {
                            // Saving only on a change keeps the same offered app from being
                            // rewritten.
                            if (!oldPackageName.equals(newPackageName)) {
                                savePromote(promoteApp);

                            }
                        }
                    }

                }

            }, throwable -> {
                // Failures are only logged; the stored values stay as they were.
                Log.d("promote", "error");
            });
        }
    }
}
