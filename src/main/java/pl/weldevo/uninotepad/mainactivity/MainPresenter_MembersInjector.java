package pl.weldevo.uninotepad.mainactivity;

import g.a;

/**
 * Sets the interactor field directly, so it must not be private.
 */
public final class MainPresenter_MembersInjector implements a<MainPresenter> {
  public static void injectInteractor(MainPresenter instance, MainInteractor interactor) {
    instance.interactor = interactor;
  }
}
