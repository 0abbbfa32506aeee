/*
 * Supplies a LoginPresenter with its PinRepository by assigning the pinStore field directly.
 */
package pl.weldevo.uninotepad.loginactivity;

public final class LoginPresenter_MembersInjector {

    public static void injectPinStore(LoginPresenter instance , PinRepository pinStore) {
        instance.pinStore = pinStore;
    }



}
