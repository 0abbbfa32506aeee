/*
 * Static setter that writes a MainInteractor into a MainPresenter's injected field.
 */
package pl.weldevo.uninotepad.mainactivity;

public final class MainPresenter_MembersInjector {
  public static void injectInteractor(MainPresenter instance, MainInteractor interactor) {
    instance.interactor = interactor;
  }
}
