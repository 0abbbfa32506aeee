/*
 * Implements AppComponent by building data-layer dependencies from three modules and injecting
 * them into the repositories, the interactor, RealmUser and the rewarded-video activity. Only the
 * Application is cached, through the DoubleCheck provider set in initialize; Realm, its
 * configuration, preferences, Cache, OkHttpClient, Gson and Retrofit are requested from their
 * factories again on every injection, and this component keeps none of them. The network chain
 * runs provideCache, then provideOkHttpClient, then provideRetrofit. AppComponentBuilder must
 * receive all three modules before build constructs the component.
 */
package app.di;

import android.app.Application;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.di.modules.ApplicationFactory;
import app.di.modules.ApplicationModule;
import app.di.modules.CacheFactory;
import app.di.modules.GsonFactory;
import app.di.modules.NetworkModule;
import app.di.modules.OkHttpClientFactory;
import app.di.modules.PreferencesFactory;
import app.di.modules.RealmConfigurationFactory;
import app.di.modules.RealmFactory;
import app.di.modules.RealmModule;
import app.di.modules.RetrofitFactory;

import app.realm.RealmUser;
import app.realm.RealmUserInjector;

import pl.weldevo.uninotepad.archivefragment.ArchiveRepository;
import pl.weldevo.uninotepad.archivefragment.ArchiveRepositoryInjector;
import pl.weldevo.uninotepad.loginactivity.PinRepository;
import pl.weldevo.uninotepad.loginactivity.PinRepository_MembersInjector;
import pl.weldevo.uninotepad.mainactivity.MainInteractor;
import pl.weldevo.uninotepad.mainactivity.MainInteractor_MembersInjector;
import pl.weldevo.uninotepad.newnotefragment.NewNoteRepository;
import pl.weldevo.uninotepad.newnotefragment.NewNoteRepositoryMembersInjector;
import pl.weldevo.uninotepad.rewardedvideo.MainActivity;
import pl.weldevo.uninotepad.rewardedvideo.MainActivity_MembersInjector;
import pl.weldevo.uninotepad.searchfragment.SearchRepository;
import pl.weldevo.uninotepad.searchfragment.SearchRepositoryInjector;
import pl.weldevo.uninotepad.settingsfragment.SettingsRepository;
import pl.weldevo.uninotepad.settingsfragment.SettingsRepositoryMembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once in initialize and read only by provideCache.
   */
  private Provider<Application> applicationProvider;
  /**
   * Source for the Realm, its configuration and the preferences.
   */
  private final RealmModule databaseModule;

  /**
   * Source for the Cache, OkHttpClient, Gson and Retrofit.
   */
  private final NetworkModule networkModule;

  /**
   * Builds a Cache from networkModule and the Application; provideOkHttpClient passes the result
   * on.
   */
  private okhttp3.Cache provideCache() {
    return CacheFactory.provideCache(networkModule, applicationProvider.get());
  }

  /**
   * Each call rebuilds the whole chain, starting with a fresh provideCache result.
   */
  private OkHttpClient provideOkHttpClient() {
    return OkHttpClientFactory.provideOkHttpClient(networkModule, provideCache());
  }

  private Realm provideRealm() {
    // The RealmConfiguration is built again on every call before being handed to the Realm
    // factory.
    return RealmFactory.provideRealm(databaseModule,
        RealmConfigurationFactory.provideRealmConfiguration(databaseModule));
  }

  /**
   * Combines a Gson from networkModule with the OkHttpClient from provideOkHttpClient; nothing
   * here is kept between calls.
   */
  private Retrofit provideRetrofit() {
    // Java evaluates arguments left to right, so Gson is built before provideOkHttpClient starts
    // the Cache and client chain.
    return RetrofitFactory.provideRetrofit(
        networkModule, GsonFactory.provideGson(networkModule), provideOkHttpClient());
  }

  private void initialize(
      final ApplicationModule applicationModule,
      final RealmModule databaseModule,
      final NetworkModule networkModule) {
    // DoubleCheck means the Application factory runs at most once per component, at the first get
    // from provideCache.
    this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationFactory.create(applicationModule));
  }

  private ArchiveRepository injectArchive(ArchiveRepository instance) {
    ArchiveRepositoryInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  /**
   * The Realm is provided and injected before the Retrofit; each comes from a fresh provide call.
   */
  private PinRepository injectLogin(PinRepository instance) {
    PinRepository_MembersInjector.injectRealm(instance, provideRealm());
    // Building the Retrofit also calls the Cache and OkHttpClient factories again, so each
    // PinRepository injection requests a full network chain.
    PinRepository_MembersInjector.injectRetrofit(instance, provideRetrofit());
    return instance;
  }

  private MainActivity injectMainActivityMembers(MainActivity instance) {
    MainActivity_MembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private MainInteractor injectMainPresenterMembers(MainInteractor instance) {
    MainInteractor_MembersInjector.injectRealm(instance, provideRealm());
    // Preferences come from databaseModule, the same module as the Realm, and are requested anew
    // on each call.
    MainInteractor_MembersInjector.injectPreferences(
        instance, PreferencesFactory.providePreferences(databaseModule));
    return instance;
  }

  private RealmUser injectNoteEditorMembers(RealmUser instance) {
    RealmUserInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private NewNoteRepository injectNewNoteMembers(NewNoteRepository instance) {
    NewNoteRepositoryMembersInjector.injectRealm(instance, provideRealm());
    NewNoteRepositoryMembersInjector.injectPreferences(
        instance, PreferencesFactory.providePreferences(databaseModule));
    return instance;
  }

  private SearchRepository injectSearchMembers(SearchRepository instance) {
    SearchRepositoryInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  private SettingsRepository injectSettingsMembers(SettingsRepository instance) {
    // Here preferences are set before the Realm, the reverse of the order used for MainInteractor
    // and NewNoteRepository.
    SettingsRepositoryMembersInjector.injectPreferences(
        instance, PreferencesFactory.providePreferences(databaseModule));
    SettingsRepositoryMembersInjector.injectRealm(instance, provideRealm());
    return instance;
  }

  /**
   * Each public method calls its helper and drops the returned instance, since the fields are
   * filled in place.
   */
  @Override
  public void injectSearchFragment(SearchRepository repository) {
    injectSearchMembers(repository);
  }

  @Override
  public void injectNoteEditor(RealmUser realmUser) {
    injectNoteEditorMembers(realmUser);
  }

  @Override
  public void injectArchiveFragment(ArchiveRepository repository) {
    injectArchive(repository);
  }

  @Override
  public void injectNewNoteFragment(NewNoteRepository repository) {
    injectNewNoteMembers(repository);
  }

  @Override
  public void injectLoginActivity(PinRepository repository) {
    injectLogin(repository);
  }

  @Override
  public void injectRewardedActivity(MainActivity rewardedActivity) {
    injectMainActivityMembers(rewardedActivity);
  }

  @Override
  public void injectSettingsFragment(SettingsRepository repository) {
    injectSettingsMembers(repository);
  }

  @Override
  public void injectMainPresenter(MainInteractor interactor) {
    injectMainPresenterMembers(interactor);
  }

  /**
   * Keeps the two modules the provide methods read; initialize then sets up the cached Application
   * provider.
   */
  private DaggerAppComponent(
      final ApplicationModule applicationModule,
      final RealmModule databaseModule,
      final NetworkModule networkModule) {
    this.databaseModule = databaseModule;
    this.networkModule = networkModule;
    initialize(applicationModule, databaseModule, networkModule);
  }

  /**
   * Each call returns a new builder, so separately built components share nothing, not even the
   * Application.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Setters may be called in any order and the last value given wins. build passes all three
   * modules, each with its class, to Preconditions.checkBuilderRequirement before constructing.
   */
  public static final class AppComponentBuilder {
    private ApplicationModule appModule;

    private RealmModule databaseModule;

    private NetworkModule networkModule;

    public AppComponentBuilder appModule(ApplicationModule appModule) {
      // Null is rejected here, so a set module can be replaced but never cleared.
      dagger.internal.Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public AppComponent build() {
      // The checks run in this order, so with both appModule and networkModule missing the failure
      // names ApplicationModule first.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, ApplicationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(databaseModule, RealmModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerAppComponent(appModule, databaseModule, networkModule);
    }

    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      dagger.internal.Preconditions.checkNotNull(networkModule);
      this.networkModule = networkModule;
      return this;
    }

    public AppComponentBuilder databaseModule(RealmModule databaseModule) {
      dagger.internal.Preconditions.checkNotNull(databaseModule);
      this.databaseModule = databaseModule;
      return this;
    }

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private AppComponentBuilder() {}
  }
}
