/*
 * Static setter that stores a MainPresenter in a MainView's noteSettings field.
 */
package pl.weldevo.uninotepad.mainactivity;

public final class MainView_MembersInjector {
  public static void injectPresenter(MainView instance, MainPresenter presenter) {
    instance.noteSettings = presenter;
  }
}
