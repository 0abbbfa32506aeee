/*
 * Provides SearchRepository from NotepadModule.provideSearchFragment, with create() as a plain
 * constructor wrapper. The static method throws NullPointerException with the @Provides message if
 * the module returned null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.searchfragment.SearchRepository;

public final class SearchFragmentFactory implements Provider<SearchRepository> {
    private final NotepadModule module;

    public SearchFragmentFactory(NotepadModule module) {
        this.module = module;
    }

    public static SearchFragmentFactory create(NotepadModule module) {
        return new SearchFragmentFactory(module);
    }

    public static SearchRepository provideSearchFragment(NotepadModule module) {
        SearchRepository provideSearchFragment = module.provideSearchFragment();
        Preconditions.checkNotNull(provideSearchFragment, "Cannot return null from a non-@Nullable @Provides method");
        return provideSearchFragment;
    }

    @Override
    public SearchRepository get() {
        // A new SearchRepository arrives on each call, because the module constructs one per
        // invocation.
        return provideSearchFragment(this.module);
    }
}
