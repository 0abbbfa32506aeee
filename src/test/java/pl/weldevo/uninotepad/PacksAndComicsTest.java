/*
 * Drives the app's real screens under Robolectric to check how sticker packs and comics unlock,
 * how the ad and no-ads switches change what is shown, and how the promoted-app icon is fetched
 * and stored. Each test launches the main screen through Ui and clicks real views. It then reads
 * the outcome from the Realm database, the "comics" and "promote" shared preferences, the fragment
 * managers or the started intents. Ads and promotion are steered through static switches
 * (AdsManagerImpl.noAds and rewardNext, RewardedAd.fillNext) and the promote.baseUrl system
 * property, so a test sets them before acting and resetHooks puts them back after it. Tests that
 * wait on HTTP poll with pause, which sleeps and then drains the main looper so callbacks posted
 * from worker threads run.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.ui.ComicData;
import app.ads.ui.ComicUnlockStore;
import app.promote.PromoteManager;
import io.realm.Realm;
import localservices.LocalServices;
import pl.weldevo.core.ads.AdsManagerImpl;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Element;

/** Sticker packs, comics, ads and no-ads, promotion; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PacksAndComicsTest {
    /**
     * Started only by the promotion test and null in the others, which is why resetHooks checks it
     * before stopping it.
     */
    private LocalServices services;
    /**
     * The HTTP server of the half-filled promotion test, under the same null rule.
     */
    private HttpServer server;

    /** Android creates the manifest's content providers (Picasso's among them) as the app starts; Robolectric doesn't. */
    @Before
    public void installManifestProviders() throws Exception {
        Ui.installProviders();
    }

    /**
     * Static switches outlive a test in the same JVM, so each goes back to its default here;
     * otherwise a no-ads or reward set in one test would unlock packs in the next. The servers are
     * stopped so their ports and threads don't carry over.
     */
    @After
    public void resetHooks() {
        AdsManagerImpl.noAds.setValue(false);
        AdsManagerImpl.rewardNext = false;
        RewardedAd.fillNext = false;
        System.clearProperty("promote.baseUrl");
        if (services != null) services.stop();
        if (server != null) server.stop(0);
    }

    /** The sticker button of the main screen opens the packs screen. */
    private Activity openPacksScreen() throws Exception {
        // Robolectric records the intent the main screen starts rather than launching it, so it is
        // taken from the shadow and built with setup to run create, start and resume.
        Activity main = mainView();
        Ui.click(main, R.id.newStickersBack);
        Activity packs = Robolectric.buildActivity(pl.weldevo.uninotepad.rewardedvideo.MainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets the carousel lay out its pages so packCard can find their cards.
        Ui.idle();
        return packs;
    }

    /** The packs screen lists the locked packs; a watched ad, or no-ads, imports one and removes it. */
    @Test
    public void rewardedAdOrNoAdsImportsAStickerPack() throws Exception {
        Activity packs = openPacksScreen();
        ViewPager carousel = packs.findViewById(R.id.viewpagerTop);
        // Ten locked packs at the start; each import removes one card.
        assertEquals(10, carousel.getAdapter().getCount());
        assertEquals(View.VISIBLE, packs.findViewById(R.id.adsLayout).getVisibility());

        // The next rewarded ad reports a reward, so the click on pack 1 is paid.
        AdsManagerImpl.rewardNext = true;
        packCard(carousel, 1).performClick();
        Ui.idle();
        // An import adds the pack's elements to Realm; its sticker and note paper are looked up by
        // their asset paths.
        assertNotNull(element("paczki/paczka1/sticker_p1.png"));
        assertNotNull(element("paczki/paczka1/karteczka_p1.png"));
        assertEquals(9, carousel.getAdapter().getCount());
        assertNull(packCard(carousel, 1));

        // The packs screen observes no-ads: the ads bar goes, and the next click imports without
        // an ad.
        AdsManagerImpl.noAds.setValue(true);
        Ui.idle();
        assertEquals(View.GONE, packs.findViewById(R.id.adsLayout).getVisibility());
        packCard(carousel, 2).performClick();
        Ui.idle();
        assertNotNull(element("paczki/paczka2/sticker_p2.png"));
        // After this no-ads import the screen finishes itself.
        assertTrue(packs.isFinishing());
    }

    /** The comics book (first ten unlocked), a comic's page buttons and translation, an ad-paid unlock. */
    @Test
    public void comicsBookPagesTranslationAndRewardedUnlock() throws Exception {
        FragmentActivity main = (FragmentActivity) mainView();
        // Opening the book seeds the unlock store: ids 0 to 9 start unlocked, 10 onward locked.
        Ui.click(main, R.id.comicsImageView);
        settle(main);
        ComicUnlockStore store = new ComicUnlockStore(main);
        assertTrue(store.isUnlocked("9"));
        assertFalse(store.isUnlocked("10"));

        // Item 0 is unlocked, so it opens straight into the ComicsFragment.
        bookItem(main, 0).performClick();
        settle(main);
        View comic = main.getSupportFragmentManager().findFragmentByTag("ComicsFragment").requireView();
        ViewPager2 pages = comic.findViewById(R.id.viewPager2);
        // Each pair is a button and the page it must land on. With N comics, next from 0 gives 1,
        // last gives N-1, previous gives N-2 and start gives 0. The order matters because each
        // step starts from the page the one before left.
        int[][] steps = {{R.id.btnNextPage, 1}, {R.id.btnGoLast, ComicData.INSTANCE.getComics().size() - 1},
                {R.id.btnPrevPage, ComicData.INSTANCE.getComics().size() - 2}, {R.id.btnGoToStart, 0}};
        for (int[] step : steps) {
            comic.findViewById(step[0]).performClick();
            Ui.idle();
            assertEquals(step[1], pages.getCurrentItem());
        }
        // MainView opens the comics in "en", for which the translate button stays hidden; its click still works.
        RecyclerView translation = comic.findViewById(R.id.translateRecycler);
        comic.findViewById(R.id.translate).performClick();
        Ui.idle();
        assertEquals(View.VISIBLE, translation.getVisibility());
        // The translation list then holds a single entry.
        assertEquals(1, translation.getAdapter().getItemCount());

        // The next rewarded ad loads, so ok in the ad dialog can show it and pay.
        RewardedAd.fillNext = true;
        // Goes back from the comic to the book so its list can be read again.
        comic.findViewById(R.id.typeComicsView).performClick();
        settle(main);
        bookItem(main, 10).performClick();
        settle(main);
        // The ad dialog (tag "tagg") asks before the ad; ok plays the loaded ad and unlocks comic
        // 10.
        clickInDialog(main, R.id.ok);
        assertTrue(store.isUnlocked("10"));
    }

    /** Interstitials let the menu and a new note open; the purchase stays unpaid; no-ads hides ads and unlocks all. */
    @Test
    public void adsBeforeMenuAndNotesAndNoAdsUnlocksEverything() throws Exception {
        Activity main = mainView();
        // The no-ads purchase starts but nothing is paid under test, so the button and the ads bar
        // stay.
        Ui.click(main, R.id.adsFreeButton);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adsFreeButton).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adsLayout).getVisibility());

        Ui.click(main, R.id.menu);
        // The menu and note fragments live on the platform fragment manager, so pending
        // transactions must run before a tag lookup. Each is popped so the next click starts from
        // the main screen.
        main.getFragmentManager().executePendingTransactions();
        assertNotNull(main.getFragmentManager().findFragmentByTag("menu"));
        main.getFragmentManager().popBackStackImmediate();
        Ui.click(main, R.id.addNoteButton);
        main.getFragmentManager().executePendingTransactions();
        assertNotNull(main.getFragmentManager().findFragmentByTag("newNote"));
        main.getFragmentManager().popBackStackImmediate();
        Ui.idle();

        AdsManagerImpl.noAds.setValue(true);
        Ui.idle();
        // No-ads hides the purchase button, the ads bar, the promoted icon and the new-stickers
        // button.
        for (int id : new int[]{R.id.adsFreeButton, R.id.adsLayout, R.id.iconPromote, R.id.newStickersBack}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        // No-ads also imports every pack, down to pack 10.
        assertNotNull(element("paczki/paczka10/sticker_p10.png"));
        Ui.click(main, R.id.comicsImageView);
        settle((FragmentActivity) main);
        // Opening the book under no-ads unlocks every comic, id 45 included.
        assertTrue(new ComicUnlockStore(main).isUnlocked("45"));
    }

    /** The promoted-app icon from the assets' defaults, and a due fetch from the promote service. */
    @Test
    public void promotedIconAndDueFetchFromThePromoteService() throws Exception {
        Activity main = mainView();
        View icon = main.findViewById(R.id.iconPromote);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        // A click starts a view intent whose data ends in the promoted package.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("com.example.diaryunicorn"));

        // Port 0 asks for any free port; services.url() then gives the base URL the app is pointed
        // at through promote.baseUrl.
        services = new LocalServices(0, File.createTempFile("outbox", ".txt"));
        System.setProperty("promote.baseUrl", services.url());
        // A fetch time of 0 makes the next check due, and a different stored package lets
        // awaitPromotion see when the fetched one replaces it. commit, not apply, puts the values
        // on disk before the app reads them.
        promotePrefs().edit().putLong("get_from_api", 0).putString("promote_packagename", "com.example.unicorncolors").commit();
        // Starting the login screen runs the promotion check.
        Ui.launch("pl.weldevo.uninotepad.loginactivity.LoginActivity", new Intent());
        awaitPromotion("com.example.unicorncolors");
        assertEquals("com.example.diaryunicorn", promotePrefs().getString("promote_packagename", null));
        // The icon address is stored as the service URL plus its graphics path.
        assertEquals(services.url() + "graphics/diaryunicorn.png", promotePrefs().getString("promote_icon", null));

        ImageView fetched = mainView().findViewById(R.id.iconPromote);
        // The icon loads off the main thread; up to 50 pauses of 100 ms, about 5 s, wait for a
        // drawable.
        for (int i = 0; i < 50 && fetched.getDrawable() == null; i++) pause();
        Bitmap shown = ((BitmapDrawable) fetched.getDrawable()).getBitmap();
        // The centre pixel is compared with the colour expected of the served image.
        assertEquals(0xff7b3fa0, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** Rule: without a paid reward or no-ads neither a pack nor a comic unlocks; a rotation closes the comics. */
    @Test
    public void nothingUnlocksWithoutARewardOrNoAds() throws Exception {
        Activity packs = openPacksScreen();
        ViewPager carousel = packs.findViewById(R.id.viewpagerTop);
        // No reward is set, so the click imports nothing and the carousel keeps all ten cards.
        packCard(carousel, 1).performClick();
        Ui.idle();
        assertNull(element("paczki/paczka1/sticker_p1.png"));
        assertEquals(10, carousel.getAdapter().getCount());
        packs.finish();

        // The controller is kept so the same activity can be recreated, as in a rotation.
        ActivityController<MainView> controller = Robolectric.buildActivity(MainView.class).setup();
        FragmentActivity comics = controller.get();
        Ui.click(comics, R.id.comicsImageView);
        settle(comics);
        bookItem(comics, 10).performClick();
        settle(comics);
        // fillNext is false, so no ad is loaded; ok shows the wait toast and unlocks nothing.
        clickInDialog(comics, R.id.ok);
        assertEquals(comics.getString(R.string.please_wait_for_a_moment), ShadowToast.getTextOfLatestToast());
        assertFalse(new ComicUnlockStore(comics).isUnlocked("10"));

        // The comics screens and the ad dialog lose their wiring in a rotation, so they close; the comics open again.
        bookItem(comics, 10).performClick();
        settle(comics);
        // recreate destroys the activity and rebuilds it from its saved state.
        comics = controller.recreate().get();
        settle(comics);
        assertNull(comics.getSupportFragmentManager().findFragmentByTag("tagg"));
        assertNull(comics.getSupportFragmentManager().findFragmentByTag("comicsBookFragment"));
        Ui.click(comics, R.id.comicsImageView);
        settle(comics);
        bookItem(comics, 0).performClick();
        settle(comics);
        // The same holds for an open comic: the ComicsFragment is gone after the rebuild.
        comics = controller.recreate().get();
        settle(comics);
        assertNull(comics.getSupportFragmentManager().findFragmentByTag("ComicsFragment"));
    }

    /** Rule: comics added since the states were stored start locked, and earned unlocks survive. */
    @Test
    public void comicsAddedLaterStartLockedAndEarlierUnlocksSurvive() throws Exception {
        // Writes states as an earlier app with 40 comics would have left them.
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("comics", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = stored.edit().putInt("size_comics", 40);
        // The flag is true when id < 10 or id == 39, so 0 to 9 and 39 are unlocked and 10 to 38
        // are locked.
        for (int id = 0; id < 40; id++) edit.putBoolean("list_comics_" + id, id < 10 || id == 39);
        edit.commit();

        FragmentActivity main = (FragmentActivity) mainView();
        Ui.click(main, R.id.comicsImageView);
        settle(main);
        ComicUnlockStore store = new ComicUnlockStore(main);
        assertTrue(store.isUnlocked("39"));
        assertFalse(store.isUnlocked("38"));
        // Comic 40 had no stored state, so it starts locked; the stored size is then grown to the
        // current count.
        assertFalse(store.isUnlocked("40"));
        assertEquals(ComicData.INSTANCE.getComics().size(), stored.getInt("size_comics", 0));
    }

    /** Rule: a promotion with a field missing is not stored (nor does it move the fetch time). */
    @Test
    public void halfFilledPromotionIsNotStored() throws Exception {
        // Counts served responses so the test knows the request arrived.
        AtomicInteger served = new AtomicInteger();
        // Loopback with port 0 takes a free local port, read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A promotion with only the package name; the other fields are absent.
            byte[] body = "{\"promoteAppPackageName\":\"com.example.other\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served.incrementAndGet();
        });
        server.start();
        System.setProperty("promote.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // A fetch time of 0 makes the check due.
        promotePrefs().edit().putLong("get_from_api", 0).commit();

        new PromoteManager(RuntimeEnvironment.getApplication()).checkPromote();
        // Waits for the request, then five more pauses so the response is handled before the
        // preferences are read.
        for (int i = 0; i < 50 && served.get() == 0; i++) pause();
        for (int i = 0; i < 5; i++) pause();
        assertEquals(1, served.get());
        assertFalse(promotePrefs().contains("promote_packagename"));
        // The fetch time stays 0, so the next check fetches again.
        assertEquals(0, promotePrefs().getLong("get_from_api", -1));
    }

    private static Activity mainView() throws Exception {
        return Ui.launch("pl.weldevo.uninotepad.mainactivity.MainView", new Intent());
    }

    private static SharedPreferences promotePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("promote", Context.MODE_PRIVATE);
    }

    /**
     * The first Element with this asset path in the default Realm, or null when the pack was never
     * imported.
     */
    private static Element element(String name) {
        return Realm.getDefaultInstance().where(Element.class).equalTo("name", name).findFirst();
    }

    /** The card of this pack in the carousel, or null when the carousel holds none. */
    private static View packCard(ViewGroup carousel, int packId) {
        // Only the pages the ViewPager has created are its children; each card carries its pack id
        // as an Integer tag.
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View card = carousel.getChildAt(i).findViewById(R.id.linMain);
            // Integer.valueOf(...).equals copes with a null tag and compares values, not boxed
            // references.
            if (card != null && Integer.valueOf(packId).equals(card.getTag())) return card;
        }
        return null;
    }

    private static View bookItem(FragmentActivity activity, int position) {
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("comicsBookFragment")
                .requireView().findViewById(R.id.smallWindow);
        // RecyclerView binds holders only near the visible range, so it scrolls and lays out
        // first; without that, the holder lookup can return null.
        list.scrollToPosition(position);
        Ui.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickInDialog(FragmentActivity activity, int id) {
        // The ad dialog is the fragment tagged "tagg" on the support manager.
        activity.getSupportFragmentManager().findFragmentByTag("tagg").requireView().findViewById(id).performClick();
        settle(activity);
    }

    /**
     * Idling before and after the pending transactions lets clicks post their work, fragments
     * commit and their views lay out.
     */
    private static void settle(FragmentActivity activity) {
        Ui.idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        Ui.idle();
    }

    /** Waits (up to ~5 s) for the stored promoted package to change from the given one. */
    private static void awaitPromotion(String before) throws InterruptedException {
        // Returns once a different non-null package is stored; after 50 rounds it returns anyway
        // and the caller's asserts report the failure.
        for (int i = 0; i < 50; i++) {
            String now = promotePrefs().getString("promote_packagename", null);
            if (now != null && !now.equals(before)) return;
            pause();
        }
    }

    private static void pause() throws InterruptedException {
        // Sleeping lets worker threads progress; idling then runs what they posted to the main
        // looper.
        Thread.sleep(100);
        Ui.idle();
    }
}
