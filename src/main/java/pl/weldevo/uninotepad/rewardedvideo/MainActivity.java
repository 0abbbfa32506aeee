package pl.weldevo.uninotepad.rewardedvideo;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import app.ads.host.AdsBaseActivity;
import app.base.core.CoreViewModelFactory;
import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Pack;
import pl.weldevo.uninotepad.model.PackageElements;

/**
 * Shows the still-visible reward packs as a carousel, with a second pager behind it that holds the
 * same pack list and follows its scrolling. Tapping a pack grants it at once when ads are off, or
 * else after a watched rewarded ad. Granting copies the pack's asset file paths into Realm as
 * sticker and background Element rows, then deletes the Pack row. After an ad reward both pagers
 * are rebuilt from the remaining packs. When none remain, the activity opens MainView and closes.
 */
public class MainActivity extends AdsBaseActivity {

    @Inject
    Realm realm;
    /**
     * Adapter for the top carousel; adapterBackground feeds the pager behind it with the same id
     * list.
     */
    MyPagerAdapter adapter;
    MyPagerAdapter adapterBackground;
    @BindView(R.id.adsBorder)
    View adsBorder;
    @BindView(R.id.adsLayout)
    RelativeLayout adsLayout;

    /**
     * Latest no-ads value from the core view model, read by setupViewPager and clickEvent.
     */
    private boolean adsDisabled;
    private ViewPager viewPagerBackground;

    private ViewPager viewpagerTop;

    /**
     * Inserts background entries asynchronously. Only the first file is marked favourite, and the
     * last flag is false, unlike in addStickersToRealm.
     */
    private void addBackToRealm(final ArrayList<String> files) {
        // Runs on a background thread; the lambda's realm parameter shadows the field and is the
        // one that must do the writes.
        realm.executeTransactionAsync(realm ->
        {
            for (int i = 0; i < files.size(); i++) {
                boolean isFavourite;
                if (i == 0) {
                    isFavourite = true;
                } else {
                    isFavourite = false;
                }
                // Each row gets its own key from getNextKey, and insertOrUpdate replaces any row
                // whose id already exists.
                Element pojo = new Element(getNextKey(Element.class), files.get(i), true, isFavourite, false);
                realm.insertOrUpdate(pojo);
            }
        });

    }

    private void addStickersToRealm(final ArrayList<String> files) {
        realm.executeTransactionAsync(realm ->
        {
            for (int i = 0; i < files.size(); i++) {
                boolean isFavourite;
                // The first path in asset-listing order becomes the favourite; an empty list
                // inserts nothing.
                if (i == 0) {
                    isFavourite = true;
                } else {
                    isFavourite = false;
                }
               Element pojo = new Element(getNextKey(Element.class), files.get(i), true, isFavourite, true);
                realm.insertOrUpdate(pojo);
            }
        });
    }

    private RealmList<Integer> getVisiblePackIds() {
        RealmList<Integer> list = new RealmList<>();
        // A PackageElements row must exist, since the findFirst result is used without a null
        // check.
        PackageElements packageElements = realm.where(PackageElements.class).findFirst();
        int size = packageElements.getPacks().size();

        for (int i = 0; i < size; i++) {
            // Collects the ids of packs flagged visible, in stored order; this list drives both
            // pagers.
            if (packageElements.getPacks().get(i).isVisitible()) {
                list.add(packageElements.getPacks().get(i).getId());
            }
        }

        return list;
    }

    /**
     * Returns one more than the largest id in the table, querying through a separate default Realm
     * that the try block closes.
     */
    private long getNextKey(Class clazz) {
        long nextKey = 0;
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            nextKey = defaultRealm
                    .where(clazz)
                    .max("id").longValue() + 1;
        } catch (NullPointerException e) {
            nextKey = 0;
        }
        return nextKey;
    }

    private void init() {
        viewpagerTop = findViewById(R.id.viewpagerTop);
        viewPagerBackground = findViewById(R.id.viewPagerbackground);

        // Disabling clipping lets the scaled neighbour pages show beside the current one; three
        // offscreen pages per side stay laid out for the transformer.
        viewpagerTop.setClipChildren(false);
        viewpagerTop.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.pager_margin));
        viewpagerTop.setOffscreenPageLimit(3);
        viewpagerTop.setPageTransformer(false, new CarouselEffectTransformer(this));
    }

    private void observeNoAdsStatus() {
        // Only updates the flag; adapters already built keep the value they were given.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(getCoreMainVM().getNoAdsActive()).observe(this, noAds -> adsDisabled = noAds);
    }

    private void setupViewPager(RealmList<Integer> list) {
        adapter = new MyPagerAdapter(MainActivity.this, list);
        // Only the top adapter gets the flag, so the background pager always shows the default
        // texts.
        adapter.setAdsDisabled(adsDisabled);
        viewpagerTop.setAdapter(adapter);

        adapterBackground = new MyPagerAdapter(MainActivity.this, list);

        viewPagerBackground.setAdapter(adapterBackground);

        viewpagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last selected page, applied to the background pager once scrolling settles.
            private int index = 0;

            @Override
            public void onPageScrollStateChanged(int position) {
                if (position == ViewPager.SCROLL_STATE_IDLE) {
                    // Snaps the background pager to the selected page after the manual scrollTo
                    // calls below.
                    viewPagerBackground.setCurrentItem(index);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

                int width = viewPagerBackground.getWidth();
                // Mirrors the top pager's progress in the background pager's own page width; page
                // 1 at 0.5 with width 1080 scrolls to 1620.
                viewPagerBackground.scrollTo((int) (width * arg0 + width * arg1), 0);

            }

            @Override
            public void onPageSelected(int arg0) {
                index = arg0;
            }

        });
    }

    /**
     * Stickers are the pack files without the "karteczka_" prefix, and backgrounds are those with
     * it. The Pack row is deleted afterwards so it leaves getVisiblePackIds.
     */
    public void addBonus(int id) {
        // Both lists come from the same pack folder, split by file name prefix.
        addStickersToRealm(loadFileFromFolder("paczki/paczka" + id, true));
        addBackToRealm(loadFileFromFolder("paczki/paczka" + id, false));
        removePack(id);
    }

    public void clickEvent(View view) {
        if (view.getId() == R.id.linMain) {
            // The tag is the pack id that MyPagerAdapter sets on linMain.
            final int id = Integer.parseInt(view.getTag().toString());
            if (adsDisabled) {
                // With ads off, the pack is granted immediately and the screen closes without
                // rebuilding the pagers.
                addBonus(id);
                finish();
                return;
            }
            if (view.getTag() != null) {
                // The callback gets whether the ad counts as watched; only then is the pack
                // granted and the pagers rebuilt. It returns Unit because the listener is a Kotlin
                // function type.
                getCoreMainVM().getRewardedAdManager().showRewardedAd(watched -> {
                    if (watched) {
                        addBonus(id);
                        refresh(id);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return new CoreViewModelFactory(this);
    }

    @Override
    public void hideAds() {
        // Hides both ad container views; showAds shows them again.
        adsBorder.setVisibility(View.GONE);
        adsLayout.setVisibility(View.GONE);
    }

    /**
     * Lists only the direct entries of the asset folder and returns them as path/name strings.
     * Sticker mode keeps names without the karteczka_ prefix, and background mode keeps names with
     * it. If listing throws, the returned list is empty.
     */
    public ArrayList<String> loadFileFromFolder(String path, boolean isSticker) {
        ArrayList<String> listFiles = new ArrayList<>();
        AssetManager am = getAssets();
        try {
            String[] files = am.list(path);
            for (int i = 0; i < files.length; ++i) {
                if (isSticker) {
                    if (!files[i].startsWith("karteczka_")) {
                        listFiles.add(path + "/" + files[i]);
                    }
                } else {
                    if (files[i].startsWith("karteczka_")) {
                        listFiles.add(path + "/" + files[i]);
                    }
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return listFiles;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_main);
        ButterKnife.bind(this);
        // The ads flag is observed before setupViewPager reads it, so the adapter gets whatever
        // value has arrived by then. Injection must also precede init and getVisiblePackIds, which
        // use realm.
        observeNoAdsStatus();
        ((NotepadApplication) getApplication()).getAppComponent().injectRewardedActivity(this);
        init();
        setupViewPager(getVisiblePackIds());
    }

    public void refresh(int id) {
        // Re-reads the visible ids from Realm, so a pack deleted by removePack no longer appears.
        RealmList<Integer> list = getVisiblePackIds();
        if (list.size() == 0) {
            startActivity(new Intent(this, MainView.class));
            finish();
        } else {
            // Detaches the old adapters before setupViewPager attaches new ones.
            viewpagerTop.setAdapter(null);
            viewPagerBackground.setAdapter(null);
            setupViewPager(list);
        }
    }

    public void removePack(int id) {
        // A synchronous transaction, so the Pack row is gone before refresh reads the visible ids.
        realm.executeTransaction(realm -> {

            Pack object = realm.where(Pack.class)
                    .equalTo("id", id)
                    .findFirst();
            // A pack that is already removed or was never stored is skipped.
            if (object != null) {
                object.deleteFromRealm();
            }
        });
    }

    @Override
    public void showAds() {
        adsBorder.setVisibility(View.VISIBLE);
        adsLayout.setVisibility(View.VISIBLE);
    }
}
