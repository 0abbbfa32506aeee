package pl.weldevo.uninotepad.loginactivity;

import g.a;

public final class LoginActivity_MembersInjector implements a<LoginActivity> {

    public static void injectPresenter(LoginActivity instance,  LoginPresenter loginPresenter) {
        instance.presenter = loginPresenter;
    }
}
