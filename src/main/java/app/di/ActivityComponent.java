/*
 * Component contract with one method per presenter; each call fills that presenter's injected
 * members in place. DaggerActivityComponent implements it by handing each presenter a repository
 * or interactor taken from a cached provider.
 */
package app.di;

import javax.inject.Singleton;

import pl.weldevo.uninotepad.archivefragment.ArchivePresenter;
import pl.weldevo.uninotepad.loginactivity.LoginPresenter;
import pl.weldevo.uninotepad.mainactivity.MainPresenter;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;
import pl.weldevo.uninotepad.searchfragment.SearchPresenter;
import pl.weldevo.uninotepad.settingsfragment.SettingsPresenter;

@Singleton
public interface ActivityComponent {

	void injectMainView(MainPresenter mainPresenter);

	void injectNewNoteFragment(NewNotePresenter newNotePresenter);

	void injectSettingsFragment(SettingsPresenter settingsPresenter);

	void injectArchiveFragment(ArchivePresenter archivePresenter);

	void injectSearchFragment(SearchPresenter searchPresenter);

	void injectLoginActivity(LoginPresenter loginPresenter);

}
