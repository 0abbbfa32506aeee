/*
 * Static setters that write a Realm and a SharedPreferences into a MainInteractor's
 * package-visible injected fields.
 */
package pl.weldevo.uninotepad.mainactivity;

import android.content.SharedPreferences;

import io.realm.Realm;

public final class MainInteractor_MembersInjector {
  public static void injectRealm(MainInteractor instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectPreferences(MainInteractor instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
