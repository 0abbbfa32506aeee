package pl.weldevo.uninotepad.archivefragment;

import dagger.MembersInjector;

public final class ArchiveFragmentInjector implements MembersInjector<ArchiveFragment> {

  /**
   * Writes the package-private field directly, with no further checks.
   */
  public static void injectPresenter(ArchiveFragment instance, ArchivePresenter presenter) {
    instance.presenter = presenter;
  }
}
