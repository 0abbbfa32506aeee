package pl.weldevo.uninotepad.loginactivity;

import g.a;

public final class LoginPresenter_MembersInjector implements a<LoginPresenter> {

    public static void injectPinStore(LoginPresenter instance , PinRepository pinStore) {
        instance.pinStore = pinStore;
    }



}
