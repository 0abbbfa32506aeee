package pl.weldevo.uninotepad.archivefragment;

import g.a;

public final class ArchivePresenterInjector implements a<ArchivePresenter> {

  /**
   * Must run inside injectArchiveFragment, because the presenter constructor then uses repository
   * straight away.
   */
  public static void injectRepository(ArchivePresenter instance, ArchiveRepository repository) {
    instance.repository = repository;
  }
}
