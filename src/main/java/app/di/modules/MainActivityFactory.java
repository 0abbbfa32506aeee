/*
 * Supplies a MainInteractor from NotepadModule.provideMainActivity, and create() only wraps the
 * constructor. get() routes through the static method, so a null interactor raises
 * NullPointerException rather than reaching callers.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.mainactivity.MainInteractor;

public final class MainActivityFactory implements Provider<MainInteractor> {
    private final NotepadModule module;

    public MainActivityFactory(NotepadModule module) {
        this.module = module;
    }

    public static MainActivityFactory create(NotepadModule module) {
        return new MainActivityFactory(module);
    }

    /**
     * Calls the module every time, and the module does new MainInteractor(...) per call, so two
     * calls give two objects.
     */
    public static MainInteractor provideMainActivity(NotepadModule module) {
        MainInteractor provideMainActivity = module.provideMainActivity();
        Preconditions.checkNotNull(provideMainActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideMainActivity;
    }

    @Override
    public MainInteractor get() {
        return provideMainActivity(this.module);
    }
}
