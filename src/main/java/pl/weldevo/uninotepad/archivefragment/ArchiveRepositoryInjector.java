/*
 * Sets the given Realm straight into the repository's package-visible realm field.
 */
package pl.weldevo.uninotepad.archivefragment;

import io.realm.Realm;

public final class ArchiveRepositoryInjector {

  public static void injectRealm(ArchiveRepository instance, Realm realm) {
    instance.realm = realm;
  }
}
