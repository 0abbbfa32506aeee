/*
 * Assigns the given repository straight to the presenter's package-visible repository field.
 */
package pl.weldevo.uninotepad.archivefragment;

public final class ArchivePresenterInjector {

  public static void injectRepository(ArchivePresenter instance, ArchiveRepository repository) {
    instance.repository = repository;
  }
}
