/*
 * Provides RealmUser instances from NotepadModule.provideNoteStore, passing every result through a
 * null check that throws NullPointerException. get() returns a new RealmUser each time, because
 * the module constructs one per call.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.realm.RealmUser;

public final class NoteStoreFactory implements Provider<RealmUser> {
    private final NotepadModule module;

    public NoteStoreFactory(NotepadModule module) {
        this.module = module;
    }

    public static NoteStoreFactory create(NotepadModule module) {
        return new NoteStoreFactory(module);
    }

    public static RealmUser provideNoteStore(NotepadModule module) {
        RealmUser provideNoteStore = module.provideNoteStore();
        Preconditions.checkNotNull(provideNoteStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideNoteStore;
    }

    @Override
    public RealmUser get() {
        return provideNoteStore(this.module);
    }
}
