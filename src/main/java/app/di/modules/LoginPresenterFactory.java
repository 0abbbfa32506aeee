/*
 * Provider of LoginPresenter built on PresenterModule.provideLoginPresenter. get() and the static
 * method follow one path, which rejects a null presenter with NullPointerException carrying the
 * @Provides message.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.loginactivity.LoginPresenter;

public final class LoginPresenterFactory implements Provider<LoginPresenter> {
    private final PresenterModule module;

    public LoginPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static LoginPresenterFactory create(PresenterModule module) {
        return new LoginPresenterFactory(module);
    }

    public static LoginPresenter provideLoginPresenter(PresenterModule module) {
        LoginPresenter provideLoginPresenter = module.provideLoginPresenter();
        Preconditions.checkNotNull(provideLoginPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoginPresenter;
    }

    @Override
    public LoginPresenter get() {
        // A distinct LoginPresenter comes back on each call, built with whatever activity
        // component the application holds when get() runs.
        return provideLoginPresenter(this.module);
    }
}
