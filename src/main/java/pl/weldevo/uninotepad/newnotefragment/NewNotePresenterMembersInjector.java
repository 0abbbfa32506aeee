/*
 * Sets the presenter's package-private store field directly, as a field injector.
 */
package pl.weldevo.uninotepad.newnotefragment;

public final class NewNotePresenterMembersInjector {
    public static void injectStore(NewNotePresenter instance, NewNoteRepository store) {
        instance.store = store;
    }
}
