/*
 * Provider of MainPresenter backed by PresenterModule.provideMainPresenter. The static method does
 * the work and throws NullPointerException with the @Provides message when the module returns
 * null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.mainactivity.MainPresenter;

public final class MainPresenterFactory implements Provider<MainPresenter> {
    private final PresenterModule module;

    public MainPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static MainPresenterFactory create(PresenterModule module) {
        return new MainPresenterFactory(module);
    }

    public static MainPresenter provideMainPresenter(PresenterModule module) {
        MainPresenter provideMainPresenter = module.provideMainPresenter();
        Preconditions.checkNotNull(provideMainPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideMainPresenter;
    }

    @Override
    public MainPresenter get() {
        // No instance is kept: each get() builds a new MainPresenter through the module, which
        // reads the application's current activity component.
        return provideMainPresenter(this.module);
    }
}
