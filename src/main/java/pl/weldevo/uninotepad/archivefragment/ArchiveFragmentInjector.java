/*
 * Writes the given presenter straight into the fragment's package-visible presenter field.
 */
package pl.weldevo.uninotepad.archivefragment;

public final class ArchiveFragmentInjector {

  public static void injectPresenter(ArchiveFragment instance, ArchivePresenter presenter) {
    instance.presenter = presenter;
  }
}
