/*
 * Supplies a PinRepository. get() delegates to the static provideLoginActivity, which calls
 * NotepadModule.provideLoginActivity and throws NullPointerException if that returned null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.loginactivity.PinRepository;

public final class LoginActivityFactory implements Provider<PinRepository> {
    private final NotepadModule module;

    public LoginActivityFactory(NotepadModule module) {
        this.module = module;
    }

    public static LoginActivityFactory create(NotepadModule module) {
        return new LoginActivityFactory(module);
    }

    /**
     * The module constructs a new PinRepository from the application's component on each call, so
     * repeated get() calls return distinct objects.
     */
    public static PinRepository provideLoginActivity(NotepadModule module) {
        PinRepository provideLoginActivity = module.provideLoginActivity();
        Preconditions.checkNotNull(provideLoginActivity, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoginActivity;
    }

    @Override
    public PinRepository get() {
        return provideLoginActivity(this.module);
    }
}
