/*
 * Main notes screen. It shows notes in a three-column grid, opens editors, search, archive,
 * settings and other panels as fragments in shared containers, and runs a delete-selection mode.
 * MainPresenter (noteSettings) supplies notes, user settings, the music choice and pack counts,
 * and calls back through the ItemListView methods such as showNotes. Background music is created
 * in onResume, paused and saved in onPause, and released in onDestroy, and tracks 0 and 1
 * alternate whenever one completes. The no-ads flag comes from a flow on the core view model.
 * While that flag is false, opening the menu or a new note first goes through an interstitial ad.
 */
package pl.weldevo.uninotepad.mainactivity;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.Random;

import javax.inject.Inject;

import app.base.core.CoreViewModelFactory;
import app.audio.MusicPlayer;
import app.audio.SoundEffects;
import app.promote.MoreAppsIcons;
import app.ads.ui.ComicUnlockStore;
import app.ads.ui.ComicsFlowController;
import app.ads.host.AdsBaseActivity;
import lib.shared.core.dialogs.rate.RateDialog;
import app.browser.UrlOpener;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.aboutusfragment.AboutUsFragment;
import pl.weldevo.uninotepad.adapter.ItemGridAdapter;
import pl.weldevo.uninotepad.archivefragment.ArchiveFragment;
import pl.weldevo.uninotepad.changepin.ChangePass;
import pl.weldevo.uninotepad.customdialogfragment.CustomDialogFragment;
import pl.weldevo.uninotepad.helper.MemoryFlags;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.helper.SwipeDragCallback;
import pl.weldevo.uninotepad.menufragment.MenuFragment;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Music;
import pl.weldevo.uninotepad.model.UserInfo;
import pl.weldevo.uninotepad.moreapps.MoreApps;
import pl.weldevo.uninotepad.newnotefragment.NewNoteFragment;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;
import pl.weldevo.uninotepad.rewardedvideo.MainActivity;
import pl.weldevo.uninotepad.searchfragment.SearchFragment;
import pl.weldevo.uninotepad.settingsfragment.SettingsFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainView extends AdsBaseActivity implements ItemListView, NewNoteCallback, MusicPlayer.MusicPlayerListener, CustomDialogFragment.DialogListener {

    @BindView(R.id.grid_holder)
    RecyclerView recyclerView;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.adsFreeButton)
    ImageView adsFreeButton;
    @BindView(R.id.newStickersBack)
    ImageView newStickersBack;
    @BindView(R.id.newStickersBackAd)
    ImageView newStickersBackAd;
    @BindView(R.id.deleteButton)
    ImageView deleteButton;
    @BindView(R.id.blur)
    ImageView blur;
    @BindView(R.id.backgroundImages)
    ImageView backgroundImages;
    @BindView(R.id.blinkAnimation)
    ImageView blinkAnimation;
    @BindView(R.id.iconPromote)
    ImageView iconPromote;
    @BindView(R.id.adsLayout)
    RelativeLayout banner;
    @BindView(R.id.adsBorder)
    View adsBorder;

    private UserInfo userInfo;

    private ItemGridAdapter adapter;

    /**
     * True while the grid is in delete-selection mode. It always takes the value returned by
     * adapter.toggleSelectionMode rather than being flipped locally.
     */
    private boolean selectionMode;
    /**
     * Stops showAdsFreeOffer from showing the offer controls again until disableAds clears it.
     */
    private boolean promoShown;
    /**
     * Written only by the observer in observeNoAdsStatus; it stays false until the first value
     * arrives.
     */
    private boolean noAds;

    private ItemTouchHelper itemTouchHelper;

    /**
     * Created in onResume, so it is null between onCreate and the first resume.
     */
    private MusicPlayer musicController;

    private SoundEffects musicNotifier;

    /**
     * Set to this in onCreate; disableAds does nothing while it is null.
     */
    private MainView currentActivity;

    /**
     * Null until the comics image is tapped. Once it is set, onBackPressed lets it handle back
     * presses first.
     */
    private ComicsFlowController comicsAds;

    @Inject MainPresenter noteSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((NotepadApplication) getApplication()).getScreenComponent().injectMainView(this);
        ButterKnife.bind(this);
        // Views are bound before attachView so that presenter callbacks find the bound fields set.
        noteSettings.attachView(this);

        userInfo = noteSettings.getUserInfo();

        // The layout manager must be set before initData asks the presenter to show the items.
        setupRecyclerView();
        initData();

        currentActivity = this;

        Log.d("****" , String.valueOf(noAds));

        // The observer is only registered at the end of onCreate, so on this pass noAds still
        // holds its default false.
        if(noAds) {
            disableAds();
        } else {
            showAdsFreeOffer();
        }

        // Created once per screen and released in onDestroy; onOk plays the delete sound through
        // it.
        musicNotifier = new SoundEffects(currentActivity);

        loadBackground();
        MoreAppsIcons.showMenuIcon(iconPromote , this);
        observeNoAdsStatus();
    }

    /**
     * With no saved music, a random track 0 or 1 is chosen. An IOException from play is only
     * printed.
     */
    private void startMusic() {
        Music music = noteSettings.getMusic();
        if (music == null) {
            int id = new Random().nextInt(2);
            music = new Music(id);
        }
        try {
            musicController.play(music);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadBackground() {
        // The large background image is loaded only when MemoryFlags reports high memory;
        // otherwise the view keeps what the layout gives it.
        if (MemoryFlags.isHighMemory(this)) {
            com.bumptech.glide.Glide.with(this).load(R.drawable.bg_app).into(backgroundImages);
        }
    }

    private void showDeleteConfirm() {
        CustomDialogFragment dialog =
                CustomDialogFragment.newInstance(
                        getString(R.string.notes_will_be_deleted),
                        R.drawable.ic_warning);

        // The dialog reports back through onOk or onCancel on this activity, and both of them pop
        // this transaction with onBackPressed.
        dialog.setListener(this);

        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenu, dialog, "")
                .addToBackStack(null)
                .commit();
    }

    public void showRateDialog() {
        new RateDialog(this).build().show();
    }

    public void refreshNotes() {
        adapter.refresh();
    }

    /**
     * Each call builds a new adapter and a new ItemTouchHelper for swipe and drag. Methods that
     * use adapter, such as refreshNotes and resetDeleteButton, therefore need this to have run
     * once.
     */
    public void showNotes(RealmResults<Item> items) {

        adapter = new ItemGridAdapter(items, this, this, noteSettings);
        recyclerView.setAdapter(adapter);

        SwipeDragCallback callback = new SwipeDragCallback(adapter);

        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void updateElement(long id, int type) {

    }

    public void showAdsFreeOffer() {
        if(!noAds && !promoShown) { // Offer only once per visit
            promoShown = true;
            adsFreeButton.setVisibility(View.VISIBLE);
            newStickersBack.setVisibility(View.VISIBLE);
            iconPromote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
        // All checks are cleared before the dialog is popped, so cancelling leaves no item
        // selected.
        resetDeleteButton();
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply custom fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void setMainControlsVisibility(int visibility) {
        menu.setVisibility(visibility);
        adsFreeButton.setVisibility(visibility);
        newStickersBack.setVisibility(visibility);
        // With no-ads active, the sticker badge is checked again, and the no-ads button and promo
        // icon stay hidden even when visibility is VISIBLE. This overrides the lines above.
        if(noAds) {
            updateStickerBadge();
            adsFreeButton.setVisibility(View.GONE);
            iconPromote.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMusicPrepared(Music music) {

    }

    @Override
    public void showSettings(boolean restoreControlsOnClose) {
        // The controls are hidden first. restoreControlsOnClose is passed to SettingsFragment
        // along with the music player, which is null before the first onResume.
        setMainControlsVisibility(View.GONE);

        SettingsFragment settings = SettingsFragment.newInstance(this, restoreControlsOnClose, musicController);
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenu, settings, "settings")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void openNote(Item item) {
        openNoteEditor(item, item.getType());
    }

    @Override
    public void showChangePin() {
        ChangePass changePass = ChangePass.newInstance(this);
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenu, changePass, "")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void openRatePage() {
        UrlOpener.openBaseUrlInBrowser(this, getPackageName());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return new CoreViewModelFactory(this);
    }

    @Override
    public void showMoreApps() {
        MoreApps moreApps = MoreApps.newInstance();
        // More apps and About us replace allScreen, the full-screen container, while the other
        // panels use fragmentMenu.
        getFragmentManager().beginTransaction()
                .replace(R.id.allScreen, moreApps, "moreApps")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void hideAds() {
        // Hides every ad-related control, including the banner; showAds makes the same set visible
        // again.
        adsBorder.setVisibility(View.GONE);
        newStickersBack.setVisibility(View.GONE);
        newStickersBackAd.setVisibility(View.GONE);
        iconPromote.setVisibility(View.GONE);
        banner.setVisibility(View.GONE);
        adsFreeButton.setVisibility(View.GONE);
    }

    @Override
    public void onMusicStopped(Music music) {

    }

    @Override
    public void showAboutUs() {
        setMainControlsVisibility(View.GONE);
        AboutUsFragment about = AboutUsFragment.newInstance();
        getFragmentManager().beginTransaction()
                .replace(R.id.allScreen, about, "aboutus")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void openItem(Item item) {
        openNoteEditor(item, item.getType());
    }

    @Override
    public void onOk() {
        // Deletes the checked notes, clears any remaining checks and redraws the grid before
        // popping the dialog. The delete sound plays only when music is on in the user settings.
        deleteButton.setImageResource(R.drawable.ic_delete);

        noteSettings.deleteCheckedItems();
        noteSettings.uncheckAll();

        adapter.refresh();

        onBackPressed();
        if (userInfo.isMusic()) {
            musicNotifier.play(musicNotifier.deleteSound);
        }
    }

    @Override
    public void onMusicCompleted(Music music) {
        // Alternates between the two tracks: (0 + 1) % 2 gives 1, and (1 + 1) % 2 gives 0.
        int nextMusicId = (musicController.getCurrentMusic().getName()+1)%2;
        Music nextMusic = new Music(nextMusicId);
        try {
            musicController.play(nextMusic);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The comics flow gets the back press first and consumes it when switchFragment returns
        // true.
        if (comicsAds != null && comicsAds.switchFragment()) {
            return;
        }

        resetDeleteButton();

        // In selection mode, back only leaves selection; the screen stays open and no fragment is
        // popped.
        if (selectionMode) {
            selectionMode = adapter.toggleSelectionMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // musicController is null when onResume has never run.
        if (musicController != null) {
            musicController.pause();
        }
        if (userInfo.isMusic()) {
            // The current track is saved so startMusic can resume it later. This needs
            // musicController, which onResume creates on the first resume.
            noteSettings.saveMusic(musicController.getCurrentMusic());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A new screen makes its own player and sounds, so these are freed with this one.
        if (musicController != null) {
            musicController.release();
        }
        musicNotifier.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are read again on every resume, so a music change made in settings applies when
        // the screen returns.
        userInfo = noteSettings.getUserInfo();
        noteSettings.uncheckAll();
        // The player is created once and reused across resumes.
        if (musicController == null) {
            musicController = new MusicPlayer(this);
            musicController.setListener(this);
        }
        if (userInfo.isMusic()) {
            startMusic();
        }
        // Hides the sticker button when the presenter reports no packs.
        updateStickerBadge();
    }


    private void openNoteEditor(Item item, int type) {
        // A null item opens a blank editor of the given type with "new" set to true. Otherwise the
        // note's id and type go into the arguments with "new" set to false. onViewClicked passes
        // 1001 for notes and 1002 for checklists.
        setMainControlsVisibility(View.GONE);

        Fragment newNoteFragment = NewNoteFragment.newInstance(this, noteSettings.getUserInfo());
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("item", item.id);
            bundle.putInt("type", type);
            bundle.putBoolean("new", false);
            newNoteFragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putBoolean("new", true);
            newNoteFragment.setArguments(bundle);
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentMenu, newNoteFragment, "newNote")
                .addToBackStack(null)
                .commit();
    }

    @OnClick({R.id.menu, R.id.adsFreeButton, R.id.newStickersBack, R.id.comicsImageView, R.id.deleteButton, R.id.searchButton, R.id.addNoteButton, R.id.addCheckListButton, R.id.archiveButton, R.id.settingsButton, R.id.moreAppsButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu:
                Fragment fragmentMenu = MenuFragment.newInstance(this);
                if (noAds) {
                    setMainControlsVisibility(View.GONE);
                    getFragmentManager().beginTransaction()
                            .replace(R.id.fragmentMenu, fragmentMenu, "menu")
                            .addToBackStack(null)
                            .commit();
                } else {
                    // Without no-ads, the menu opens only inside the interstitial callback, which
                    // runs whatever its Boolean result is. The lambda returns Unit because the ads
                    // manager takes a Kotlin function.
                    getCoreMainVM().getAdsManager().showInterstitialAd(false, aBoolean -> {
                        setMainControlsVisibility(View.GONE);
                        getFragmentManager().beginTransaction()
                                .replace(R.id.fragmentMenu, fragmentMenu, "menu")
                                .addToBackStack(null)
                                .commit();
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            case R.id.adsFreeButton: {
                // Starts the purchase; this screen is updated later through the observed no-ads
                // flow.
                getCoreMainVM().buyNoAds(this , getPackageName());
                break;
            }
            case R.id.newStickersBack: {
                startActivity(new Intent(MainView.this, MainActivity.class));
                break;
            }
            case R.id.comicsImageView: {
                // Each tap creates a new controller that shows comics in comicsFragment. Keeping
                // it in comicsAds lets onBackPressed route back presses to it.
                comicsAds = new ComicsFlowController(
                        this,
                        this.getSupportFragmentManager(),
                        R.id.comicsFragment,
                        "ca-app-pub-0000000000000000/0000000000",
                        "en");
                break;
            }
            case R.id.deleteButton: {
                // The first tap enters selection mode and swaps the icon. The second tap leaves it
                // and asks for confirmation if anything is checked; otherwise it just resets.
                // lastPosition goes back to 0 on every tap.
                selectionMode = adapter.toggleSelectionMode();
                adapter.lastPosition = 0;

                if (selectionMode) {
                    deleteButton.setImageResource(R.drawable.ic_delete2);
                } else if (noteSettings.countCheckedItems() > 0) {
                    showDeleteConfirm();
                } else {
                    resetDeleteButton();
                }
                break;
            }
            case R.id.searchButton:
                SearchFragment search = SearchFragment.newInstance(MainView.this);
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragmentMenu, search, "searchFragment")
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.addNoteButton:
                if (noAds) {
                    openNoteEditor(null, 1001);
                } else {
                    getCoreMainVM().getAdsManager().showInterstitialAd(false, aBoolean -> {
                        openNoteEditor(null, 1001);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            case R.id.addCheckListButton:
                if (noAds) {
                    openNoteEditor(null, 1002);
                } else {
                    getCoreMainVM().getAdsManager().showInterstitialAd(false, aBoolean -> {
                        openNoteEditor(null, 1002);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            case R.id.archiveButton:
                ArchiveFragment fragmentArchive = ArchiveFragment.newInstance(MainView.this);
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragmentMenu, fragmentArchive, "archiveFragment")
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.settingsButton:
                // Passing true asks for the main controls to come back when settings close.
                showSettings(true);
                break;

            case R.id.moreAppsButton:
                showMoreApps();
                break;
        }
    }

    public void initData() {
        noteSettings.showItems();
    }

    public UserInfo getUserInfo() {
        // The settings are fetched lazily while the field is still null.
        if (userInfo == null) {
            userInfo = noteSettings.getUserInfo();
        }
        return userInfo;
    }

    private void restoreNoAdsState() {
        // Runs on every true value the observer receives: it imports pack elements and unlocks all
        // comics.
        noteSettings.importPackElements();
        new ComicUnlockStore(this).unlockAll();
    }

    private void observeNoAdsStatus() {
        // Converting the flow to LiveData ties observation to this activity's lifecycle, so values
        // arrive only while the activity is active.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(getCoreMainVM().getNoAdsActive()).observe(this , currentNoAds -> {
            noAds = currentNoAds;
            if (currentNoAds) {
                restoreNoAdsState();
            }
        });
    }

    private void resetDeleteButton(){
        // Restores the normal delete icon, clears all checks and redraws the grid. It uses the
        // adapter, so it needs showNotes to have run first.
        deleteButton.setImageResource(R.drawable.ic_delete);
        noteSettings.uncheckAll();
        adapter.refresh();
    }

    private void updateStickerBadge() {
        Log.d("***", String.valueOf(noteSettings.getPackCount()));
        // This only hides the button; nothing here shows it again when packs appear.
        if (noteSettings.getPackCount() == 0) {
            newStickersBack.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        // Three columns. Fixed size lets RecyclerView skip relayout when item content changes, and
        // change animations are off so refreshing a note does not cross-fade it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void showAds() {
        adsBorder.setVisibility(View.VISIBLE);
        newStickersBack.setVisibility(View.VISIBLE);
        newStickersBackAd.setVisibility(View.VISIBLE);
        iconPromote.setVisibility(View.VISIBLE);
        banner.setVisibility(View.VISIBLE);
        adsFreeButton.setVisibility(View.VISIBLE);
    }

    public void disableAds() {
        if(currentActivity != null) {
            // Saves NO_ADS in shared preferences and hides the offer controls. The ad container is
            // shrunk to 1 pixel rather than hidden. Clearing promoShown lets a later
            // showAdsFreeOffer run again.
            final SharedPreferences preferences = currentActivity.getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("NO_ADS", true).apply();
            promoShown = false;
            adsFreeButton.setVisibility(View.GONE);
            iconPromote.setVisibility(View.GONE);
            findViewById(R.id.adsLayout).getLayoutParams().height = 1;
        }
    }

}
