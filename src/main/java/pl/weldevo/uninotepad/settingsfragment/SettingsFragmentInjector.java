/*
 * Assigns a SettingsPresenter to a SettingsFragment's package-visible presenter field directly.
 */
package pl.weldevo.uninotepad.settingsfragment;

public final class SettingsFragmentInjector {

  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
