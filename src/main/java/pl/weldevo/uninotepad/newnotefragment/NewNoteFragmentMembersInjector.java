package pl.weldevo.uninotepad.newnotefragment;

import dagger.MembersInjector;

public final class NewNoteFragmentMembersInjector implements MembersInjector<NewNoteFragment> {
  /**
   * Writes the presenter straight into the field, so that field must stay non-private.
   */
  public static void injectPresenter(NewNoteFragment instance, NewNotePresenter presenter) {
    instance.presenter = presenter;
  }
}
