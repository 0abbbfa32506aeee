package pl.weldevo.uninotepad.newnotefragment;

import g.a;

public final class NewNoteFragmentMembersInjector implements a<NewNoteFragment> {
  /**
   * Writes the presenter straight into the field, so that field must stay non-private.
   */
  public static void injectPresenter(NewNoteFragment instance, NewNotePresenter presenter) {
    instance.presenter = presenter;
  }
}
