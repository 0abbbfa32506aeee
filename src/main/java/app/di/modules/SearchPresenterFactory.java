/*
 * Provider of SearchPresenter backed by PresenterModule.provideSearchPresenter. get() and the
 * static method share one path, which rejects a null presenter with NullPointerException.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.searchfragment.SearchPresenter;

public final class SearchPresenterFactory implements Provider<SearchPresenter> {
    private final PresenterModule module;

    public SearchPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static SearchPresenterFactory create(PresenterModule module) {
        return new SearchPresenterFactory(module);
    }

    public static SearchPresenter provideSearchPresenter(PresenterModule module) {
        SearchPresenter provideSearchPresenter = module.provideSearchPresenter();
        Preconditions.checkNotNull(provideSearchPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSearchPresenter;
    }

    @Override
    public SearchPresenter get() {
        // Each get() builds a new SearchPresenter with the activity component the application
        // holds at that moment, so two calls can differ in which component they got.
        return provideSearchPresenter(this.module);
    }
}
