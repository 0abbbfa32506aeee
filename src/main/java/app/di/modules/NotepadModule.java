/*
 * Builds the app's repositories, the MainInteractor and the RealmUser, each from the component
 * returned by application.getAppComponent(). The application is stored at construction, but the
 * component is read inside each method, so it only has to exist before the first provide call.
 * Every method returns a new object per call, and the module itself keeps no instance between
 * calls.
 */
package app.di.modules;

import javax.inject.Singleton;

import app.realm.RealmUser;
import pl.weldevo.uninotepad.archivefragment.ArchiveRepository;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.loginactivity.PinRepository;
import pl.weldevo.uninotepad.mainactivity.MainInteractor;
import pl.weldevo.uninotepad.newnotefragment.NewNoteRepository;
import pl.weldevo.uninotepad.searchfragment.SearchRepository;
import pl.weldevo.uninotepad.settingsfragment.SettingsRepository;

public class NotepadModule {

    /**
     * A null application is accepted here and only fails, with NullPointerException, when a
     * provide method first runs.
     */
    private NotepadApplication application;

    public NotepadModule(NotepadApplication application) {
        this.application = application;
    }

    @Singleton
    ArchiveRepository provideArchiveFragment(){
        return new ArchiveRepository(application.getAppComponent());
    }

    @Singleton
    PinRepository provideLoginActivity(){
        return new PinRepository(application.getAppComponent());
    }

    @Singleton
    MainInteractor provideMainActivity(){
        return new MainInteractor(application.getAppComponent());
    }

    @Singleton
    RealmUser provideNoteStore(){
        return new RealmUser(application.getAppComponent());
    }

    @Singleton
    NewNoteRepository provideNewNoteFragment(){
        return new NewNoteRepository(application.getAppComponent());
    }

    @Singleton
    SearchRepository provideSearchFragment(){
        return new SearchRepository(application.getAppComponent());
    }

    @Singleton
    SettingsRepository provideSettingsFragment(){
        return new SettingsRepository(application.getAppComponent());
    }
}
