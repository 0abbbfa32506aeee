/*
 * Exposes PresenterModule.provideArchivePresenter as a Provider, and create() is equivalent to the
 * constructor. get() goes through the static method, so a null presenter fails there with
 * NullPointerException.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.archivefragment.ArchivePresenter;

public final class ArchivePresenterFactory implements Provider<ArchivePresenter> {
    private final PresenterModule module;

    public ArchivePresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static ArchivePresenter provideArchivePresenter(PresenterModule instance) {
        ArchivePresenter instance2 = instance.provideArchivePresenter();
        Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
        return instance2;
    }

    public static ArchivePresenterFactory create(PresenterModule module) {
        return new ArchivePresenterFactory(module);
    }

    @Override
    public ArchivePresenter get() {
        // Each call reaches the module anew, and the module constructs a new ArchivePresenter
        // every time, so callers that want one shared presenter must keep it themselves.
        return provideArchivePresenter(this.module);
    }
}
