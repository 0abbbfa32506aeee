package pl.weldevo.uninotepad.settingsfragment;

import g.a;

public final class SettingsPresenterMembersInjector implements a<SettingsPresenter> {
  /**
   * Sets the field directly, so repository must stay non-private.
   */
  public static void injectRepository(SettingsPresenter instance, SettingsRepository repositoryProvider) {
    instance.repository = repositoryProvider;
  }
}
