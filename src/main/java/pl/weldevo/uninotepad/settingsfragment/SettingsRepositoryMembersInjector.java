package pl.weldevo.uninotepad.settingsfragment;

import android.content.SharedPreferences;

import io.realm.Realm;

/**
 * Static helpers that write the package-private realm and preferences fields of a
 * SettingsRepository directly, one dependency per method.
 */
public final class SettingsRepositoryMembersInjector {
  public static void injectRealm(SettingsRepository instance, Realm realmProvider) {
    instance.realm = realmProvider;
  }

  public static void injectPreferences(SettingsRepository instance, SharedPreferences preferencesProvider) {
    instance.preferences = preferencesProvider;
  }
}
