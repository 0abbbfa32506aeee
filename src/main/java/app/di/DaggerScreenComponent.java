/*
 * Implements ScreenComponent by building each presenter from a PresenterModule and injecting it
 * into the matching fragment, activity or MainView. ScreenComponentBuilder must be given the
 * module before build; the constructor then runs initialize, which wraps each presenter factory in
 * a DoubleCheck provider. Because of that caching, every view of one kind injected through the
 * same component receives the same presenter instance, created at the first injection of that
 * kind.
 */
package app.di;

import javax.inject.Provider;

import app.di.modules.ArchivePresenterFactory;
import app.di.modules.LoginPresenterFactory;
import app.di.modules.MainPresenterFactory;
import app.di.modules.NewNotePresenterFactory;
import app.di.modules.PresenterModule;
import app.di.modules.SearchPresenterFactory;
import app.di.modules.SettingsPresenterFactory;

import pl.weldevo.uninotepad.archivefragment.ArchiveFragment;
import pl.weldevo.uninotepad.archivefragment.ArchiveFragmentInjector;
import pl.weldevo.uninotepad.archivefragment.ArchivePresenter;
import pl.weldevo.uninotepad.loginactivity.LoginActivity;
import pl.weldevo.uninotepad.loginactivity.LoginActivity_MembersInjector;
import pl.weldevo.uninotepad.loginactivity.LoginPresenter;
import pl.weldevo.uninotepad.mainactivity.MainPresenter;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.mainactivity.MainView_MembersInjector;
import pl.weldevo.uninotepad.newnotefragment.NewNoteFragment;
import pl.weldevo.uninotepad.newnotefragment.NewNoteFragmentMembersInjector;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;
import pl.weldevo.uninotepad.searchfragment.SearchFragment;
import pl.weldevo.uninotepad.searchfragment.SearchFragmentInjector;
import pl.weldevo.uninotepad.searchfragment.SearchPresenter;
import pl.weldevo.uninotepad.settingsfragment.SettingsFragment;
import pl.weldevo.uninotepad.settingsfragment.SettingsFragmentInjector;
import pl.weldevo.uninotepad.settingsfragment.SettingsPresenter;

public final class DaggerScreenComponent implements ScreenComponent {
  /**
   * Cached after the first get; each MainView injected by this component shares one MainPresenter,
   * and the five fields below cache their presenters the same way.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ArchivePresenter> archivePresenterProvider;

  private Provider<NewNotePresenter> newNotePresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Each factory result passes through DoubleCheck.provider before being stored; no other field is set here.
   */
  private void initialize(final PresenterModule presenterModule) {

    // DoubleCheck defers any get on the factory until the first view of that kind is injected.
    this.mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainPresenterFactory.create(presenterModule));
    this.settingsPresenterProvider =
        dagger.internal.DoubleCheck.provider(SettingsPresenterFactory.create(presenterModule));
    this.searchPresenterProvider =
        dagger.internal.DoubleCheck.provider(SearchPresenterFactory.create(presenterModule));
    this.archivePresenterProvider =
        dagger.internal.DoubleCheck.provider(ArchivePresenterFactory.create(presenterModule));
    this.newNotePresenterProvider =
        dagger.internal.DoubleCheck.provider(NewNotePresenterFactory.create(presenterModule));
    this.loginPresenterProvider =
        dagger.internal.DoubleCheck.provider(LoginPresenterFactory.create(presenterModule));
  }

  private ArchiveFragment injectArchiveFragmentMembers(ArchiveFragment instance) {
    // A second ArchiveFragment injected by this component receives the same ArchivePresenter as
    // the first.
    ArchiveFragmentInjector.injectPresenter(instance, archivePresenterProvider.get());
    return instance;
  }

  /**
   * The LoginActivity receives a LoginPresenter.
   */
  private LoginActivity injectLoginMembers(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  private MainView injectMainViewMembers(MainView instance) {
    // The presenter goes to MainView, not to an activity; MainView_MembersInjector performs the
    // assignment.
    MainView_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  private NewNoteFragment injectNewNoteMembers(NewNoteFragment instance) {
    NewNoteFragmentMembersInjector.injectPresenter(instance, newNotePresenterProvider.get());
    return instance;
  }

  private SearchFragment injectSearchMembers(SearchFragment instance) {
    SearchFragmentInjector.injectPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsMembers(SettingsFragment instance) {
    SettingsFragmentInjector.injectPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  /**
   * Each public method calls its helper and drops the returned view, since the view is changed in
   * place.
   */
  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
    injectSearchMembers(searchFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    injectSettingsMembers(settingsFragment);
  }

  @Override
  public void injectNewNoteFragment(NewNoteFragment newNoteFragment) {
    injectNewNoteMembers(newNoteFragment);
  }

  @Override
  public void injectMainView(MainView mainView) {
    injectMainViewMembers(mainView);
  }

  @Override
  public void injectArchiveFragment(ArchiveFragment archiveFragment) {
    injectArchiveFragmentMembers(archiveFragment);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    injectLoginMembers(loginActivity);
  }

  /**
   * Private; only ScreenComponentBuilder.build creates one, after passing presenterModule to
   * Preconditions.checkBuilderRequirement.
   */
  private DaggerScreenComponent(final PresenterModule presenterModule) {
    initialize(presenterModule);
  }

  /**
   * Each call returns a new builder; components built from different builders hold separate
   * presenters.
   */
  public static ScreenComponentBuilder builder() {
    return new ScreenComponentBuilder();
  }

  public static final class ScreenComponentBuilder {
    private PresenterModule presenterModule;

    public ScreenComponent build() {
      // Throws if presenterModule was never set, so no component is created without a module.
      dagger.internal.Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
      return new DaggerScreenComponent(presenterModule);
    }

    public ScreenComponentBuilder presenterModule(PresenterModule presenterModule) {
      // Null is rejected here, so the module can be replaced but not cleared; the last value set
      // is the one build uses.
      dagger.internal.Preconditions.checkNotNull(presenterModule);
      this.presenterModule = presenterModule;
      return this;
    }

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private ScreenComponentBuilder() {}
  }
}
