/*
 * Assigns a SearchPresenter to a SearchFragment's package-visible presenter field.
 */
package pl.weldevo.uninotepad.searchfragment;

public final class SearchFragmentInjector {

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
