package pl.weldevo.uninotepad.archivefragment;

import dagger.MembersInjector;

public final class ArchivePresenterInjector implements MembersInjector<ArchivePresenter> {

  /**
   * Must run inside injectArchiveFragment, because the presenter constructor then uses repository
   * straight away.
   */
  public static void injectRepository(ArchivePresenter instance, ArchiveRepository repository) {
    instance.repository = repository;
  }
}
