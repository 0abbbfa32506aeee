/*
 * Holds one Application passed at construction and returns that same reference on every
 * provideApplication call, without checking it for null.
 */
package app.di.modules;

import android.app.Application;

import javax.inject.Singleton;

public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Singleton
    Application provideApplication(){
        return this.application;
    }
}
