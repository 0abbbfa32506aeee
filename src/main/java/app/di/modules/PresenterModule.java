/*
 * Constructs the six screen presenters, each given the application's activity component. The
 * module stores only the application, and every method builds a new presenter per call, so nothing
 * here keeps a presenter between calls.
 */
package app.di.modules;

import javax.inject.Singleton;

import pl.weldevo.uninotepad.archivefragment.ArchivePresenter;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.loginactivity.LoginPresenter;
import pl.weldevo.uninotepad.mainactivity.MainPresenter;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;
import pl.weldevo.uninotepad.searchfragment.SearchPresenter;
import pl.weldevo.uninotepad.settingsfragment.SettingsPresenter;

public class PresenterModule {

    /**
     * Must be non-null by the time a provide method runs. A null here surfaces as
     * NullPointerException inside the first such call, not in the constructor.
     */
    private NotepadApplication application;

    public PresenterModule(NotepadApplication application) {
        this.application = application;
    }

    @Singleton
    ArchivePresenter provideArchivePresenter() {
        // getActivityComponent() is read when each method runs, not at module construction. Each
        // presenter gets whatever component the application holds at that moment.
        return new ArchivePresenter(application.getActivityComponent());
    }

    @Singleton
    LoginPresenter provideLoginPresenter() {
        return new LoginPresenter(application.getActivityComponent());
    }

    @Singleton
    MainPresenter provideMainPresenter() {
        return new MainPresenter(application.getActivityComponent());
    }

    @Singleton
    NewNotePresenter provideNewNotePresenter() {
        return new NewNotePresenter(application.getActivityComponent());
    }

    @Singleton
    SearchPresenter provideSearchPresenter() {
        return new SearchPresenter(application.getActivityComponent());
    }

    @Singleton
    SettingsPresenter provideSettingsPresenter() {
        return new SettingsPresenter(application.getActivityComponent());
    }
}
