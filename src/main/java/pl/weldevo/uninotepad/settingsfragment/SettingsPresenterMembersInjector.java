package pl.weldevo.uninotepad.settingsfragment;

import dagger.MembersInjector;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Sets the field directly, so repository must stay non-private.
   */
  public static void injectRepository(SettingsPresenter instance, SettingsRepository repositoryProvider) {
    instance.repository = repositoryProvider;
  }
}
