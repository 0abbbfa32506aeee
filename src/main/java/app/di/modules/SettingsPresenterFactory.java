/*
 * Provider for SettingsPresenter over PresenterModule.provideSettingsPresenter, with create()
 * equivalent to the constructor. The static method null-checks the module's result and throws
 * NullPointerException on null.
 */
package app.di.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.weldevo.uninotepad.settingsfragment.SettingsPresenter;

public final class SettingsPresenterFactory implements Provider<SettingsPresenter> {
    private final PresenterModule module;

    public SettingsPresenterFactory(PresenterModule module) {
        this.module = module;
    }

    public static SettingsPresenterFactory create(PresenterModule module) {
        return new SettingsPresenterFactory(module);
    }

    public static SettingsPresenter provideSettingsPresenter(PresenterModule module) {
        SettingsPresenter provideSettingsPresenter = module.provideSettingsPresenter();
        Preconditions.checkNotNull(provideSettingsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSettingsPresenter;
    }

    @Override
    public SettingsPresenter get() {
        // Every call creates a new SettingsPresenter with the activity component the application
        // holds at that time, so presenters from different calls may hold different components.
        return provideSettingsPresenter(this.module);
    }
}
