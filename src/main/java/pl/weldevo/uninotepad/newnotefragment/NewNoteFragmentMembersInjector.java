/*
 * Sets a NewNoteFragment's presenter field directly through one static method.
 */
package pl.weldevo.uninotepad.newnotefragment;

public final class NewNoteFragmentMembersInjector {
  public static void injectPresenter(NewNoteFragment instance, NewNotePresenter presenter) {
    instance.presenter = presenter;
  }
}
