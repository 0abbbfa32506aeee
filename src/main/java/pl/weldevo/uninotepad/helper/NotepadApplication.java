/*
 * Builds the app's three dependency-injection components once, when the process starts, and hands
 * them out through getters. The app component gets the application, a Realm module made from the
 * application context and a network module aimed at baseUrl. The screen and activity components
 * are built separately, each from its own module given this application. Activities reach them by
 * casting getApplication(), so each getter returns null until onCreate here has run.
 */
package pl.weldevo.uninotepad.helper;

import android.app.Application;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.DaggerActivityComponent;
import app.di.DaggerAppComponent;
import app.di.DaggerScreenComponent;
import app.di.ScreenComponent;
import app.di.modules.ApplicationModule;
import app.di.modules.NetworkModule;
import app.di.modules.NotepadModule;
import app.di.modules.PresenterModule;
import app.di.modules.RealmModule;

public class NotepadApplication extends Application {

    /**
     * Retrofit requires a base URL that ends in "/"; relative endpoint paths resolve against it.
     * The system property rememberpin.baseUrl points it elsewhere (e.g. at the local server).
     */
    private String baseUrl = System.getProperty("rememberpin.baseUrl", "https://service.example/v1/");
    /**
     * Used by LoginActivity to inject itself and its presenter.
     */
    private ScreenComponent screenComponent;
    private ActivityComponent activityComponent;
    private AppComponent appComponent;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public ScreenComponent getScreenComponent() {
        return screenComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Android calls Application.onCreate before creating any activity, so all three components
        // are ready before an activity asks for them.
        DaggerAppComponent.AppComponentBuilder appBuilder = DaggerAppComponent.builder();
        appBuilder.appModule(new ApplicationModule(this));
        appBuilder.databaseModule(new RealmModule(getApplicationContext()));
        appBuilder.networkModule(new NetworkModule(baseUrl));
        appComponent = appBuilder.build();

        DaggerScreenComponent.ScreenComponentBuilder screenBuilder = DaggerScreenComponent.builder();
        screenBuilder.presenterModule(new PresenterModule(this));
        screenComponent = screenBuilder.build();

        DaggerActivityComponent.ActivityComponentBuilder activityBuilder = DaggerActivityComponent.builder();
        activityBuilder.notepadModule(new NotepadModule(this));
        activityComponent = activityBuilder.build();
    }
}
