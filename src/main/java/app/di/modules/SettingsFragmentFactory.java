/*
 * Supplies SettingsRepository by delegating to NotepadModule.provideSettingsFragment. The static
 * method can be used without a factory instance and throws NullPointerException with the @Provides
 * message when the module returns null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.settingsfragment.SettingsRepository;

public final class SettingsFragmentFactory implements Provider<SettingsRepository> {
    private final NotepadModule module;

    public SettingsFragmentFactory(NotepadModule module) {
        this.module = module;
    }

    public static SettingsFragmentFactory create(NotepadModule module) {
        return new SettingsFragmentFactory(module);
    }

    public static SettingsRepository provideSettingsFragment(NotepadModule module) {
        SettingsRepository provideSettingsFragment = module.provideSettingsFragment();
        Preconditions.checkNotNull(provideSettingsFragment, "Cannot return null from a non-@Nullable @Provides method");
        return provideSettingsFragment;
    }

    @Override
    public SettingsRepository get() {
        // No instance is cached, so each call yields a separate repository constructed from the
        // application component.
        return provideSettingsFragment(this.module);
    }
}
