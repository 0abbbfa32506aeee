package pl.weldevo.uninotepad.archivefragment;

import g.a;

public final class ArchiveFragmentInjector implements a<ArchiveFragment> {

  /**
   * Writes the package-private field directly, with no further checks.
   */
  public static void injectPresenter(ArchiveFragment instance, ArchivePresenter presenter) {
    instance.presenter = presenter;
  }
}
