/*
 * Assigns a SearchRepository to a SearchPresenter's package-visible repository field.
 */
package pl.weldevo.uninotepad.searchfragment;

public final class SearchPresenterInjector {

  public static void injectRepository(SearchPresenter instance, SearchRepository repository) {
    instance.repository = repository;
  }
}
