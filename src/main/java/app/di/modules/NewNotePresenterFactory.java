/*
 * Provider for NewNotePresenter over PresenterModule.provideNewNotePresenter, with create() as a
 * plain constructor wrapper. The null check in the static method turns a null module result into
 * NullPointerException.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;

public final class NewNotePresenterFactory implements Provider<NewNotePresenter> {
    private final PresenterModule module;

    public NewNotePresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static NewNotePresenterFactory create(PresenterModule module) {
        return new NewNotePresenterFactory(module);
    }

    public static NewNotePresenter provideNewNotePresenter(PresenterModule module) {
        NewNotePresenter provideNewNotePresenter = module.provideNewNotePresenter();
        Preconditions.checkNotNull(provideNewNotePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideNewNotePresenter;
    }

    @Override
    public NewNotePresenter get() {
        // Nothing is cached, so every call constructs a new NewNotePresenter using the activity
        // component the application holds at that moment.
        return provideNewNotePresenter(this.module);
    }
}
