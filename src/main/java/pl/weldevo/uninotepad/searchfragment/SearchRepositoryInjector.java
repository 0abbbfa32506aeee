/*
 * Assigns a Realm instance to a SearchRepository's package-visible realm field.
 */
package pl.weldevo.uninotepad.searchfragment;

import io.realm.Realm;

public final class SearchRepositoryInjector {

  public static void injectRealm(SearchRepository instance, Realm realm) {
    instance.realm = realm;
  }
}
