package pl.weldevo.uninotepad.loginactivity;

import dagger.MembersInjector;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {

    public static void injectPinStore(LoginPresenter instance , PinRepository pinStore) {
        instance.pinStore = pinStore;
    }



}
