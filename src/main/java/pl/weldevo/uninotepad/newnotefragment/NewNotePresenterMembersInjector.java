package pl.weldevo.uninotepad.newnotefragment;

import dagger.MembersInjector;

public final class NewNotePresenterMembersInjector implements MembersInjector<NewNotePresenter> {
    /**
     * Writes the package-private store field directly, with no checks on the instance or the
     * value.
     */
    public static void injectStore(NewNotePresenter instance, NewNoteRepository store) {
        instance.store = store;
    }
}
