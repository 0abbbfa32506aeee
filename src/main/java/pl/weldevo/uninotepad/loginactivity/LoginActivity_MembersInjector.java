package pl.weldevo.uninotepad.loginactivity;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    public static void injectPresenter(LoginActivity instance,  LoginPresenter loginPresenter) {
        instance.presenter = loginPresenter;
    }
}
