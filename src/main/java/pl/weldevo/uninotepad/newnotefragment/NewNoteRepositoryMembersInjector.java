/*
 * Assigns the Realm and SharedPreferences fields of a NewNoteRepository directly, with one static
 * setter per injected field.
 */
package pl.weldevo.uninotepad.newnotefragment;

import android.content.SharedPreferences;

import io.realm.Realm;

public final class NewNoteRepositoryMembersInjector {
  public static void injectRealm(NewNoteRepository instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectPreferences(NewNoteRepository instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
