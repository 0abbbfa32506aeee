/*
 * Assigns the given repository to the presenter's package-private field.
 */
package pl.weldevo.uninotepad.settingsfragment;

public final class SettingsPresenterMembersInjector {
  public static void injectRepository(SettingsPresenter instance, SettingsRepository repositoryProvider) {
    instance.repository = repositoryProvider;
  }
}
