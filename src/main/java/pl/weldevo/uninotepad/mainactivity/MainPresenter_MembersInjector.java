package pl.weldevo.uninotepad.mainactivity;

import dagger.MembersInjector;

/**
 * Sets the interactor field directly, so it must not be private.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public static void injectInteractor(MainPresenter instance, MainInteractor interactor) {
    instance.interactor = interactor;
  }
}
