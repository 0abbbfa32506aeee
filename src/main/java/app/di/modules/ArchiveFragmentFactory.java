/*
 * Wraps NotepadModule.provideArchiveFragment as a Provider of ArchiveRepository. get() forwards to
 * the static method, which calls the module and throws NullPointerException if the module returned
 * null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.archivefragment.ArchiveRepository;

public final class ArchiveFragmentFactory implements Provider<ArchiveRepository> {
    private final NotepadModule module;

    public ArchiveFragmentFactory(NotepadModule module) {
        this.module = module;
    }

    public static ArchiveRepository provideArchiveFragment(NotepadModule instance) {
        ArchiveRepository instance2 = instance.provideArchiveFragment();
        Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
        return instance2;
    }

    public static ArchiveFragmentFactory create(NotepadModule module) {
        return new ArchiveFragmentFactory(module);
    }

    @Override
    public ArchiveRepository get() {
        // Nothing is cached here, and the module builds a new ArchiveRepository per call, so each
        // get() returns a fresh instance.
        return provideArchiveFragment(this.module);
    }
}
