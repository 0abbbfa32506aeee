package pl.weldevo.uninotepad.archivefragment;

import dagger.MembersInjector;

import io.realm.Realm;

public final class ArchiveRepositoryInjector implements MembersInjector<ArchiveRepository> {

  /**
   * Writes the package-private field. This must happen before the repository runs any query.
   */
  public static void injectRealm(ArchiveRepository instance, Realm realm) {
    instance.realm = realm;
  }
}
