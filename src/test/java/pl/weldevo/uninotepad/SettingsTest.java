/*
 * Checks the settings screen, the database backup, the menu's links, the rate prompt, background
 * music and the width rules of the dialog base class, all on the real MainView under Robolectric.
 * Tests open fragments by clicking the main screen's buttons and finding each fragment by tag on
 * the platform fragment manager. They read results from Realm (UserInfo, Element, Item), the
 * "SETTINGS" preferences, started intents, toasts, and the music controller's MediaPlayer reached
 * by reflection. setUp points external storage at a folder holding Documents, grants storage
 * permissions and gives every track a fixed length, so export, import and track changes run
 * without a device.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.audio.MusicPlayer;
import io.realm.Realm;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.SettingsPin;
import pl.weldevo.uninotepad.model.UserInfo;

/** Settings, backup, menu, rate dialog, background music, the dialog base class. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Length of every track under the media player stand-in. */
    private static final int TRACK_MS = 60_000;

    /**
     * Storage holds Documents, the storage permissions are granted, and every track plays for TRACK_MS.
     */
    @Before
    public void setUp() throws Exception {
        // External storage is set to the parent of the public Documents folder, so the app's
        // export path and backupFile name the same file.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        // FileProvider keeps the roots it read in a static cache: drop those of an earlier test's storage.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Application app = RuntimeEnvironment.getApplication();
        Ui.installProviders();
        // Granted up front so export and import don't stop at a permission check.
        shadowOf(app).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source reports a length of TRACK_MS and no preparation delay, so a playing
        // track completes after that much looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
    }

    /** Music, animations and the PIN switch are stored; the chosen favourites start a new note. */
    @Test
    public void settingsAreStoredAndFavouritesStartANewNote() {
        MainView main = launch().get();
        // A stored PIN setting is written first so the PIN checkbox has one to change; commit
        // makes it readable at once.
        main.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()
                .putString("SETTINGS", new Gson().toJson(new SettingsPin(2, "1234", null))).commit();
        View settings = open(main, R.id.settingsButton, "settings");

        // Each click flips the music flag in UserInfo and starts or stops the player at once.
        click(settings, R.id.musicCheckBox);
        assertTrue(userInfo().isMusic());
        assertTrue(player(main).isPlaying());
        click(settings, R.id.musicCheckBox);
        assertFalse(userInfo().isMusic());
        assertFalse(player(main).isPlaying());

        // Animations start on, so one click turns them off; the note editor is checked for this
        // below.
        click(settings, R.id.animationCheckBox);
        assertFalse(userInfo().isAnimation());

        click(settings, R.id.pinCheckBox);
        String pin = main.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getString("SETTINGS", "");
        // After the click, the PIN flag read back from the stored JSON is 1.
        assertEquals(1, new Gson().fromJson(pin, SettingsPin.class).getIsPin());

        // The second row of each list becomes the favourite; its id is kept to compare with the
        // new note.
        long background = pick(settings, R.id.backgroundRecyclerView, 1);
        long sticker = pick(settings, R.id.stickersRecyclerView, 1);
        main.onBackPressed();
        Ui.idle();

        View editor = open(main, R.id.addNoteButton, "newNote");
        for (int id : new int[]{R.id.edit_1, R.id.edit_2, R.id.edit_3, R.id.edit_4, R.id.edit_5}) {
            // With animations off, none of the editor's five buttons carries an animation.
            assertTrue(shadowOf((View) editor.findViewById(id)).getAnimations().isEmpty());
        }
        saveNote(main, editor, "with favourites");
        Item item = Realm.getDefaultInstance().where(Item.class).findFirst();
        // The new note takes the favourite background and sticker.
        assertEquals(background, item.getBackgroundId());
        assertEquals(sticker, item.getStickerId());
    }

    /** Rule: one favourite per kind; a new pick moves the mark and leaves the other kind alone. */
    @Test
    public void aSingleFavouritePerKind() {
        View settings = open(launch().get(), R.id.settingsButton, "settings");
        // Picking row 2 and then row 1 checks that the first mark is moved, not added to.
        pick(settings, R.id.stickersRecyclerView, 2);
        long sticker = pick(settings, R.id.stickersRecyclerView, 1);
        long background = pick(settings, R.id.backgroundRecyclerView, 1);

        List<Element> stickers = Realm.getDefaultInstance().where(Element.class)
                .equalTo("isStickers", true).equalTo("isFavourite", true).findAll();
        List<Element> backgrounds = Realm.getDefaultInstance().where(Element.class)
                .equalTo("isStickers", false).equalTo("isFavourite", true).findAll();
        // Exactly one favourite per kind, each the last pick.
        assertEquals(1, stickers.size());
        assertEquals(sticker, stickers.get(0).getId());
        assertEquals(1, backgrounds.size());
        assertEquals(background, backgrounds.get(0).getId());
    }

    /** Export to Documents and by mail, then import the backup back; a restart shows its notes. */
    @Test
    public void backupIsExportedAndImportedBack() {
        MainView main = launch().get();
        saveNote(main, open(main, R.id.addNoteButton, "newNote"), "kept in backup");
        View settings = open(main, R.id.settingsButton, "settings");

        // Writes the database to backupFile and toasts its path.
        click(settings, R.id.exportToCard);
        File backup = backupFile();
        assertTrue(backup.isFile());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(backup.getPath()));

        // The mail export wraps a send intent in a chooser. Its attachment is a content URI from
        // the app's FileProvider, not a file path.
        click(settings, R.id.exportToMail);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("pl.weldevo.uninotepad.provider", stream.getAuthority());

        main.onBackPressed();
        Ui.idle();
        // This second note exists only in the live database, so the import can be seen to replace
        // it.
        saveNote(main, open(main, R.id.addNoteButton, "newNote"), "written after the backup");
        assertEquals(2, Realm.getDefaultInstance().where(Item.class).findAll().size());

        click(open(main, R.id.settingsButton, "settings"), R.id.importDatabase);
        assertEquals(main.getString(R.string.importEmpty), ShadowToast.getTextOfLatestToast());

        // The app now ends its process (System.exit); the next one opens the copied database afresh.
        List<Item> items = Realm.getDefaultInstance().where(Item.class).findAll();
        // After the import only the note from the backup remains.
        assertEquals(1, items.size());
        assertEquals("kept in backup", items.get(0).getText());
        // A fresh main screen lists the one restored note.
        RecyclerView grid = launch().get().findViewById(R.id.grid_holder);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Rule: importing without a backup file, or one that can't be read, says so and keeps the notes. */
    @Test
    public void importWithoutAReadableBackupSaysSo() {
        MainView main = launch().get();
        saveNote(main, open(main, R.id.addNoteButton, "newNote"), "stays");
        View settings = open(main, R.id.settingsButton, "settings");
        click(settings, R.id.importDatabase);
        // No file at backupFile yet, so the import reports import_empty.
        assertEquals(main.getString(R.string.import_empty), ShadowToast.getTextOfLatestToast());

        // A folder at the backup path can't be read as a database, so the import reports
        // import_failed and the one note stays.
        assertTrue(backupFile().mkdirs());
        click(settings, R.id.importDatabase);
        assertEquals(main.getString(R.string.import_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Realm.getDefaultInstance().where(Item.class).findAll().size());
    }

    /** About us links, Rate us and More apps each open a store or web page. */
    @Test
    public void menuOpensAboutRateAndMoreApps() {
        MainView main = launch().get();
        View menu = open(main, R.id.menu, "menu");

        View about = open(main, menu, R.id.aboutUs, "aboutus");
        // links and urls are parallel arrays: each link must open the page of the string at the
        // same index.
        int[] links = {R.id.weldevo, R.id.facebook, R.id.twitter};
        int[] urls = {R.string.www_weldevo, R.string.facebook_weldevo, R.string.twitter_weldevo};
        for (int i = 0; i < links.length; i++) {
            click(about, links[i]);
            assertView(main, main.getString(urls[i]));
        }

        // Rate us opens this app's page through the market scheme.
        click(menu, R.id.rateUs);
        assertView(main, "market://details?id=pl.weldevo.uninotepad");

        View moreApps = open(main, menu, R.id.moreApps, "moreApps");
        // Two of the More apps buttons, each opening its own store page.
        click(moreApps, R.id.ads1);
        assertView(main, "market://details?id=com.example.app1");
        click(moreApps, R.id.ads6);
        assertView(main, "market://details?id=com.example.app6");
    }

    /** Saving a note asks for a rating; yes opens this app's store page. */
    @Test
    public void savingANoteAsksForARating() {
        MainView main = launch().get();
        saveNote(main, open(main, R.id.addNoteButton, "newNote"), "rate me");
        // The prompt is the newest dialog; its positive button is clicked directly.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertView(main, "market://details?id=pl.weldevo.uninotepad");
    }

    /** With music on, the main screen plays on start and pauses when left; a destroyed one frees its player. */
    @Test
    public void mainScreenPlaysMusicAndPausesOnLeave() {
        ActivityController<MainView> controller = launch();
        // Music is switched on in settings and stored in UserInfo, so later launches start
        // playing.
        click(open(controller.get(), R.id.settingsButton, "settings"), R.id.musicCheckBox);
        controller.get().onBackPressed();
        Ui.idle();
        MediaPlayer first = player(controller.get());
        // Destroying the activity releases its player, whose shadow ends in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // A new main screen reads music on and plays at once; pausing the activity pauses the
        // player.
        controller = launch();
        MediaPlayer player = player(controller.get());
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
    }

    /** Rule: when a track ends the other one starts: 0 -> 1 -> 0 (or 1 -> 0 -> 1). */
    @Test
    public void nextTrackAfterOneEnds() {
        MainView main = launch().get();
        click(open(main, R.id.settingsButton, "settings"), R.id.musicCheckBox);
        // The music controller is a private field, read by reflection to see the current track.
        MusicPlayer music = ReflectionHelpers.getField(main, "musicController");
        int first = music.getCurrentMusic().getName();

        // Running the looper for one track length completes the track; the next one is 1 - first,
        // since the names are 0 and 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MS));
        assertEquals(1 - first, music.getCurrentMusic().getName());
        assertTrue(player(main).isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TRACK_MS));
        assertEquals(first, music.getCurrentMusic().getName());
    }

    /** A dialog on the base class is centred, untitled, transparent and 280dp wide. */
    @Test
    public void baseDialogIs280dpWideInPortrait() {
        Window window = showProbe();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 280dp converted with the system density.
        assertEquals(dp(280), attributes.width);
        assertEquals(Gravity.CENTER, attributes.gravity);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // A transparent background drawable reports the TRANSPARENT opacity.
        assertEquals(PixelFormat.TRANSPARENT, window.getDecorView().getBackground().getOpacity());
    }

    /** Rule: in landscape the same dialog is 420dp wide. */
    @Test
    @Config(qualifiers = "land")
    public void baseDialogIs420dpWideInLandscape() {
        // The land qualifier gives a landscape configuration, where the width becomes 420dp.
        assertEquals(dp(420), showProbe().getAttributes().width);
    }

    /** A minimal dialog on the base class: the app has no subclass of its own. */
    public static class Probe extends app.browser.BaseDialogFragment {
        /**
         * Returns an empty FrameLayout, so only the base class shapes the window.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private static Window showProbe() {
        MainView main = launch().get();
        Probe probe = new Probe();
        // show commits asynchronously; idling runs the commit so the dialog and its window exist.
        probe.show(main.getSupportFragmentManager(), "probe");
        Ui.idle();
        return probe.getDialog().getWindow();
    }

    private static int dp(int dp) {
        // Rounds dp times the density; for example, 280 at density 2.0 gives 560 px.
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    private static ActivityController<MainView> launch() {
        // setup runs create, start, resume and makes the activity visible; the idle then runs the
        // work that posts.
        ActivityController<MainView> controller = Robolectric.buildActivity(MainView.class).setup();
        Ui.idle();
        return controller;
    }

    /** Where the settings export the backup and import it from. */
    private static File backupFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "backupUni.realm");
    }

    private static UserInfo userInfo() {
        return Realm.getDefaultInstance().where(UserInfo.class).findFirst();
    }

    private static MediaPlayer player(MainView main) {
        // The player is a private field inside the private musicController, and both are read by
        // reflection.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(main, "musicController"), "mediaPlayer");
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Ui.idle();
    }

    /** Clicks a view and returns the view of the fragment that click shows. */
    private static View open(MainView main, int id, String tag) {
        return open(main, main.getWindow().getDecorView(), id, tag);
    }

    private static View open(MainView main, View root, int id, String tag) {
        click(root, id);
        // The click adds a platform fragment; running pending transactions makes it findable by
        // tag and gives it a view.
        main.getFragmentManager().executePendingTransactions();
        Ui.idle();
        Fragment fragment = main.getFragmentManager().findFragmentByTag(tag);
        // The tag is the assert message, so a failed open names its fragment.
        assertNotNull(tag, fragment);
        return fragment.getView();
    }

    /** Taps the element at the position in a settings list and returns its id. */
    private static long pick(View settings, int listId, int position) {
        // Takes the laid-out child at that index, which matches the adapter position only while
        // the list is unscrolled.
        View row = ((RecyclerView) settings.findViewById(listId)).getChildAt(position);
        row.performClick();
        Ui.idle();
        // Each row's tag is its Element.
        return ((Element) row.getTag()).getId();
    }

    private static void saveNote(MainView main, View editor, String text) {
        // The first EditText in the editor gets the text; edit_2 then saves the note.
        editText(editor).setText(text);
        click(editor, R.id.edit_2);
        main.getFragmentManager().executePendingTransactions();
        Ui.idle();
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the first EditText in child order, or null.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertView(MainView main, String url) {
        // Takes the next recorded started intent, so each call uses up one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
