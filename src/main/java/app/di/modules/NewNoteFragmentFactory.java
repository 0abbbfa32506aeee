/*
 * Supplies NewNoteRepository objects by delegating to NotepadModule.provideNewNoteFragment. The
 * static method is the shared path for get() and for direct callers, and it throws
 * NullPointerException with the @Provides message if the module yields null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.newnotefragment.NewNoteRepository;

public final class NewNoteFragmentFactory implements Provider<NewNoteRepository> {
    private final NotepadModule module;

    public NewNoteFragmentFactory(NotepadModule module) {
        this.module = module;
    }

    public static NewNoteFragmentFactory create(NotepadModule module) {
        return new NewNoteFragmentFactory(module);
    }

    public static NewNoteRepository provideNewNoteFragment(NotepadModule module) {
        NewNoteRepository provideNewNoteFragment = module.provideNewNoteFragment();
        Preconditions.checkNotNull(provideNewNoteFragment, "Cannot return null from a non-@Nullable @Provides method");
        return provideNewNoteFragment;
    }

    @Override
    public NewNoteRepository get() {
        // Each call gets a freshly constructed repository, because the module creates one per
        // invocation.
        return provideNewNoteFragment(this.module);
    }
}
