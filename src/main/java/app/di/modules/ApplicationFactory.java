/*
 * Supplies the Application held by an ApplicationModule, rejecting a null result. get() and the
 * static provideApplication share one path, so both apply the same check. Every call returns the
 * single reference the module stored.
 */
package app.di.modules;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
    private final ApplicationModule module;

    public ApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationFactory create(ApplicationModule module) {
        return new ApplicationFactory(module);
    }

    /**
     * Throws NullPointerException with the given message when the module holds null, for example a
     * module built with new ApplicationModule(null).
     */
    public static Application provideApplication(ApplicationModule module) {
        Application provideApplication = module.provideApplication();
        Preconditions.checkNotNull(provideApplication, "Cannot return null from a non-@Nullable @Provides method");
        return provideApplication;
    }

    @Override
    public Application get() {
        return provideApplication(this.module);
    }
}
