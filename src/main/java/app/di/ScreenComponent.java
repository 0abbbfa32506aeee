/*
 * Component contract for the view layer with one method per screen; each fills the given fragment,
 * activity or MainView with its presenter. DaggerScreenComponent implements it with presenters
 * cached per component instance.
 */
package app.di;

import javax.inject.Singleton;

import pl.weldevo.uninotepad.archivefragment.ArchiveFragment;
import pl.weldevo.uninotepad.loginactivity.LoginActivity;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.newnotefragment.NewNoteFragment;
import pl.weldevo.uninotepad.searchfragment.SearchFragment;
import pl.weldevo.uninotepad.settingsfragment.SettingsFragment;

@Singleton
public interface ScreenComponent {

	void injectSearchFragment(SearchFragment fragment);

	void injectSettingsFragment(SettingsFragment fragment);

	void injectNewNoteFragment(NewNoteFragment fragment);

	void injectMainView(MainView mainView);

	void injectArchiveFragment(ArchiveFragment fragment);

	void injectLoginActivity(LoginActivity activity);

}
