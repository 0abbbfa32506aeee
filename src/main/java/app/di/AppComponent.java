/*
 * Component contract for the data layer: each method fills the injected fields of one repository,
 * the interactor, a RealmUser or the rewarded-video activity. DaggerAppComponent implements it
 * with Realm instances plus preferences or a Retrofit client, depending on the target.
 */
package app.di;

import javax.inject.Singleton;

import app.realm.RealmUser;
import pl.weldevo.uninotepad.archivefragment.ArchiveRepository;
import pl.weldevo.uninotepad.loginactivity.PinRepository;
import pl.weldevo.uninotepad.mainactivity.MainInteractor;
import pl.weldevo.uninotepad.newnotefragment.NewNoteRepository;
import pl.weldevo.uninotepad.rewardedvideo.MainActivity;
import pl.weldevo.uninotepad.searchfragment.SearchRepository;
import pl.weldevo.uninotepad.settingsfragment.SettingsRepository;

@Singleton
public interface AppComponent {

	void injectArchiveFragment(ArchiveRepository repository);

	void injectNewNoteFragment(NewNoteRepository repository);

	void injectSearchFragment(SearchRepository repository);

	void injectSettingsFragment(SettingsRepository repository);

	void injectMainPresenter(MainInteractor presenter);

	void injectNoteEditor(RealmUser realmUser);

	void injectLoginActivity(PinRepository pinRepository);

	/**
	 * Takes the rewarded-video MainActivity, not a screen class; DaggerAppComponent injects only a
	 * Realm into it.
	 */
	void injectRewardedActivity(MainActivity activity);

}
