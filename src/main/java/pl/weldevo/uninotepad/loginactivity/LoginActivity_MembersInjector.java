/*
 * Hands a LoginPresenter to a LoginActivity by assigning its presenter field directly.
 */
package pl.weldevo.uninotepad.loginactivity;

public final class LoginActivity_MembersInjector {

    public static void injectPresenter(LoginActivity instance,  LoginPresenter loginPresenter) {
        instance.presenter = loginPresenter;
    }
}
