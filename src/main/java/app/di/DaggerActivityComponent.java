/*
 * Implements ActivityComponent by pushing a per-feature repository or interactor, built from a
 * NotepadModule, into each presenter. A component is only made through ActivityComponentBuilder:
 * notepadModule must be set before build, and the constructor then runs initialize once to wrap
 * each factory in a DoubleCheck provider. Each inject method calls get on its provider and passes
 * the result to that presenter's members injector. Because DoubleCheck caches the first result,
 * all presenters of one kind injected by the same component share one repository or interactor.
 */
package app.di;

import javax.inject.Provider;

import app.di.modules.ArchiveFragmentFactory;
import app.di.modules.LoginActivityFactory;
import app.di.modules.MainActivityFactory;
import app.di.modules.NewNoteFragmentFactory;
import app.di.modules.NoteStoreFactory;
import app.di.modules.NotepadModule;
import app.di.modules.SearchFragmentFactory;
import app.di.modules.SettingsFragmentFactory;

import pl.weldevo.uninotepad.archivefragment.ArchivePresenter;
import pl.weldevo.uninotepad.archivefragment.ArchivePresenterInjector;
import pl.weldevo.uninotepad.archivefragment.ArchiveRepository;
import pl.weldevo.uninotepad.loginactivity.LoginPresenter;
import pl.weldevo.uninotepad.loginactivity.LoginPresenter_MembersInjector;
import pl.weldevo.uninotepad.loginactivity.PinRepository;
import pl.weldevo.uninotepad.mainactivity.MainInteractor;
import pl.weldevo.uninotepad.mainactivity.MainPresenter;
import pl.weldevo.uninotepad.mainactivity.MainPresenter_MembersInjector;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenterMembersInjector;
import pl.weldevo.uninotepad.newnotefragment.NewNoteRepository;
import pl.weldevo.uninotepad.searchfragment.SearchPresenter;
import pl.weldevo.uninotepad.searchfragment.SearchPresenterInjector;
import pl.weldevo.uninotepad.searchfragment.SearchRepository;
import pl.weldevo.uninotepad.settingsfragment.SettingsPresenter;
import pl.weldevo.uninotepad.settingsfragment.SettingsPresenterMembersInjector;
import pl.weldevo.uninotepad.settingsfragment.SettingsRepository;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Field names follow the presenter that receives the value, but this one holds the
   * MainInteractor provider; the five fields below likewise hold repository providers.
   */
  private Provider<MainInteractor> mainPresenterProvider;

  private Provider<SettingsRepository> settingsPresenterProvider;

  private Provider<SearchRepository> searchPresenterProvider;

  private Provider<ArchiveRepository> archivePresenterProvider;

  private Provider<NewNoteRepository> newNotePresenterProvider;

  private Provider<PinRepository> loginPresenterProvider;

  /**
   * Every factory result passes through DoubleCheck.provider before being stored. The stored providers are the
   * only state the inject methods read.
   */
  private void initialize(final NotepadModule notepadModule) {

    // DoubleCheck calls the factory on the first get and returns that same object on every later
    // get, so a MainInteractor is created lazily and then shared.
    this.mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainActivityFactory.create(notepadModule));
    this.settingsPresenterProvider =
        dagger.internal.DoubleCheck.provider(SettingsFragmentFactory.create(notepadModule));
    this.searchPresenterProvider =
        dagger.internal.DoubleCheck.provider(SearchFragmentFactory.create(notepadModule));
    this.archivePresenterProvider =
        dagger.internal.DoubleCheck.provider(ArchiveFragmentFactory.create(notepadModule));
    // the note store provider is created but not kept
    dagger.internal.DoubleCheck.provider(NoteStoreFactory.create(notepadModule));
    this.newNotePresenterProvider =
        dagger.internal.DoubleCheck.provider(NewNoteFragmentFactory.create(notepadModule));
    this.loginPresenterProvider =
        dagger.internal.DoubleCheck.provider(LoginActivityFactory.create(notepadModule));
  }

  private ArchivePresenter injectArchiveFragmentMembers(ArchivePresenter instance) {
    // The first archive presenter injected creates the ArchiveRepository; every later one from
    // this component receives that same instance.
    ArchivePresenterInjector.injectRepository(instance, archivePresenterProvider.get());
    return instance;
  }

  private LoginPresenter injectLoginMembers(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectPinStore(instance, loginPresenterProvider.get());
    return instance;
  }

  private MainPresenter injectMainViewMembers(MainPresenter instance) {
    MainPresenter_MembersInjector.injectInteractor(instance, mainPresenterProvider.get());
    return instance;
  }

  private NewNotePresenter injectNewNoteMembers(NewNotePresenter instance) {
    NewNotePresenterMembersInjector.injectStore(instance, newNotePresenterProvider.get());
    return instance;
  }

  private SearchPresenter injectSearchMembers(SearchPresenter instance) {
    SearchPresenterInjector.injectRepository(instance, searchPresenterProvider.get());
    return instance;
  }

  private SettingsPresenter injectSettingsMembers(SettingsPresenter instance) {
    SettingsPresenterMembersInjector.injectRepository(instance, settingsPresenterProvider.get());
    return instance;
  }

  /**
   * The helper's return value is dropped because the presenter passed in is changed in place.
   */
  @Override
  public void injectArchiveFragment(ArchivePresenter archivePresenter) {
    injectArchiveFragmentMembers(archivePresenter);
  }

  @Override
  public void injectLoginActivity(LoginPresenter loginPresenter) {
    injectLoginMembers(loginPresenter);
  }

  @Override
  public void injectSettingsFragment(SettingsPresenter settingsPresenter) {
    injectSettingsMembers(settingsPresenter);
  }

  @Override
  public void injectMainView(MainPresenter mainPresenter) {
    injectMainViewMembers(mainPresenter);
  }

  @Override
  public void injectNewNoteFragment(NewNotePresenter newNotePresenter) {
    injectNewNoteMembers(newNotePresenter);
  }

  @Override
  public void injectSearchFragment(SearchPresenter presenter) {
    injectSearchMembers(presenter);
  }

  /**
   * Private; only ActivityComponentBuilder.build creates one, after passing notepadModule to
   * Preconditions.checkBuilderRequirement.
   */
  private DaggerActivityComponent(final NotepadModule notepadModule) {
    initialize(notepadModule);
  }

  /**
   * Each call returns a new builder; building twice gives two components whose cached instances
   * are separate.
   */
  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  public static final class ActivityComponentBuilder {
    private NotepadModule notepadModule;

    public ActivityComponent build() {
      // Throws if notepadModule was never set, so build fails instead of creating a component
      // around a null module.
      dagger.internal.Preconditions.checkBuilderRequirement(notepadModule, NotepadModule.class);
      return new DaggerActivityComponent(notepadModule);
    }

    public ActivityComponentBuilder notepadModule(NotepadModule notepadModule) {
      // A null argument is rejected here, so the module can be replaced but not cleared; the last
      // value set is the one build uses.
      dagger.internal.Preconditions.checkNotNull(notepadModule);
      this.notepadModule = notepadModule;
      return this;
    }

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private ActivityComponentBuilder() {}
  }
}
