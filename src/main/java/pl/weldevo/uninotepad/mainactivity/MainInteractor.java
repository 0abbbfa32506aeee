/*
 * Keeps the main note list and its related data in a Realm database and serves them to
 * MainPresenter. On construction it loads the non-archived items, sorted by position, into an
 * in-memory list. moveItem reorders that list and updatePositions writes the order back. A change
 * listener on the query rebuilds the list and asks the presenter to refresh. The other methods
 * seed default stickers, backgrounds, packs and user info into an empty database, and read or
 * write checked items, packs, music and user info, some in synchronous and some in async
 * transactions.
 */
package pl.weldevo.uninotepad.mainactivity;

import android.content.SharedPreferences;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.inject.Inject;

import app.di.AppComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Music;
import pl.weldevo.uninotepad.model.Pack;
import pl.weldevo.uninotepad.model.PackageElements;
import pl.weldevo.uninotepad.model.UserInfo;

public class MainInteractor {

    private MainPresenter presenter;

    @Inject
    Realm realm;

    @Inject
    SharedPreferences preferences;
    /**
     * Sort field used by the query in updatePositions; queryItems resets it to "position" every
     * time it runs.
     */
    private String sortField = "position";
    private String tag = "MainInteractor";
    /**
     * Unmanaged list holding the current items in display order. moveItem reorders it in memory
     * only, and the check, uncheck and delete methods walk it by index.
     */
    private RealmList<Item> items = new RealmList<>();
    private RealmResults<Item> results;

    public MainInteractor(AppComponent component) {
        // Injection has to run first, because queryItems reads the injected realm.
        component.injectMainPresenter(this);

        results = queryItems();
        items.addAll(results);

        // Each change rebuilds items from the fresh query, so moves not yet saved by
        // updatePositions are replaced by the stored order. presenter must be attached before the
        // first change arrives.
        results.addChangeListener(new RealmChangeListener<RealmResults<Item>>() {
            @Override
            public void onChange(RealmResults<Item> element) {
                results = element;
                items.clear();
                items.addAll(results);
                presenter.refreshList();
            }
        });

    }


    /**
     * Inserts one non-sticker Element per path in an async transaction. Only the element for the
     * first path is marked favourite. An empty list commits an empty transaction.
     */
    private void insertElements(final ArrayList<String> arrList) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < arrList.size(); i++) {
                    boolean favourite;
                    if (i == 0) favourite = true;
                    else favourite = false;
                    Element element = new Element(nextId(Element.class), arrList.get(i), true, favourite, false);
                    realm.insertOrUpdate(element);
                }
            }
        });
    }


    private void insertPacks() {

        // Synchronous, unlike the sticker and element inserts, so the packs are stored by the time
        // initializeDefaults returns.
        realm.executeTransaction(new Realm.Transaction() {
                                     @Override
                                     public void execute(Realm realm) {
//PACKAGE ELEMENTS /////////////////////////////////////////
                                         PackageElements packageElements = new PackageElements();
                                         RealmList<Pack> packs = packageElements.getPacks();
                                         // Packs 1 to 10 are seeded here. importPackElements later
                                         // turns these ids into asset folders, from paczki/paczka1
                                         // to paczki/paczka10.
                                         packs.add(new Pack(1, true));
                                         packs.add(new Pack(2, true));
                                         packs.add(new Pack(3, true));
                                         packs.add(new Pack(4, true));
                                         packs.add(new Pack(5, true));
                                         packs.add(new Pack(6, true));
                                         packs.add(new Pack(7, true));
                                         packs.add(new Pack(8, true));
                                         packs.add(new Pack(9, true));
                                         packs.add(new Pack(10, true));
                                         realm.insertOrUpdate(packageElements);
                                     }
                                 }
        );
    }

    /**
     * Works like insertElements, but the last constructor flag is true, which marks the elements
     * as stickers for findStickerElement.
     */
    private void insertStickers(final ArrayList<String> arrList) {

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < arrList.size(); i++) {
                    boolean favourite;
                    if (i == 0) favourite = true;
                    else favourite = false;
                    Element element = new Element(nextId(Element.class), arrList.get(i), true, favourite, true);
                    realm.insertOrUpdate(element);

                }

            }
        });
    }

    /**
     * Returns the highest stored id plus one, read through a separate default Realm instance that
     * try-with-resources closes. For example, stored ids 0 to 4 give 5. With no rows, max returns
     * null and longValue throws NullPointerException, which is caught, so the first id is 0.
     */
    private long nextId(Class className) {
        long nextId = 0;
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            nextId = defaultRealm.where(className).max("id").longValue() + 1;
        } catch (NullPointerException ex) {
        }
        return nextId;
    }

    public void initializeDefaults() {

        // Runs only on a database with no data at all, so the defaults are seeded once.
        if (realm.isEmpty()) {
            // true selects the files without the karteczka_ prefix as stickers; the call after it
            // passes false to get the prefixed files as backgrounds.
            ArrayList<String> assetPaths = presenter.listAssetFiles("paczki/darmowa", true);
            insertStickers(assetPaths);
            assetPaths = presenter.listAssetFiles("paczki/darmowa", false);
            insertElements(assetPaths);
            insertPacks();
            // A single default UserInfo row is created only if none exists; getUserInfo relies on
            // that row being present.
            if (realm.where(UserInfo.class).findFirst() == null) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        UserInfo userInfo = new UserInfo();
                        realm.insertOrUpdate(userInfo);
                    }
                });
            }

        }

    }


    public void moveItem(int from, int to) {
        // Reorders in memory only. For example, items [A, B, C] with moveItem(0, 2) removes A,
        // leaving [B, C], then inserts it at index 2, giving [B, C, A].
        Item item = items.remove(from);
        items.add(to, item);

    }

    /**
     * Returns the non-archived items sorted by position ascending, and resets sortField so
     * updatePositions sorts the same way.
     */
    public RealmResults<Item> queryItems() {
        sortField = "position";
        return realm.where(Item.class)
                .equalTo("archive", false)
                .findAll()
                .sort(sortField, Sort.ASCENDING);
    }

    public void deletePack(final int id) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Pack pack = realm.where(Pack.class).equalTo("id", id).findFirst();
                // An unknown id is ignored.
                if (pack != null)
                    pack.deleteFromRealm();

            }
        });
    }

    public void setItemChecked(final Item item, final boolean isCheck) {

        // Realm only lets a managed object change inside a transaction, so the setter runs in one;
        // item has to belong to this realm.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                item.setCheck(isCheck);
                Log.d(tag, "execute: ");
            }
        });


    }

    public void saveMusic(Music music) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Music is kept as a single row with id 0. The existing row is updated, or a new
                // one is created, and only the name is copied from the argument.
                Music m = realm.where(Music.class).equalTo("id", 0).findFirst();
                if (m == null) {
                    m = new Music();
                    m.setId(0);
                }
                m.setName(music.getName());

                realm.insertOrUpdate(m);
            }
        });
    }

    public void attachPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public int countCheckedItems() {
        // Counts the non-archived items whose isCheck is true.
        RealmResults<Item> realmResults = realm.where(Item.class)
                .equalTo("archive", false)
                .equalTo("isCheck", true)
                .findAll()
                .sort("position", Sort.ASCENDING);
        return realmResults.size();
    }

    public void insertPackElements(ArrayList<String> stickerPaths, ArrayList<String> backgroundPaths) {
        // Both inserts are async, so the elements may not be stored yet when this returns.
        insertStickers(stickerPaths);
        insertElements(backgroundPaths);
    }

    public void updatePositions(){
        // The transaction runs on a worker thread, so it reads the ids in the order they have now.
        final List<Long> order = new ArrayList<>();
        for (Item item : items) {
            order.add(item.getId());
        }
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Each non-archived item gets the index of its id in order. For example, order [7,
                // 3, 5] gives item 3 position 1, and an id missing from order gets -1. A row is
                // written only when its position changes.
                RealmResults<Item> realmResults = realm.where(Item.class)
                        .equalTo("archive", false)
                        .findAll()
                        .sort(sortField, Sort.ASCENDING);

                try {
                    for (Item realmItem : realmResults) {
                        int pos = order.indexOf(realmItem.getId());
                        if (realmItem.getPosition() != pos) {
                            realmItem.setPosition(pos);
                            realm.insertOrUpdate(realmItem);
                        }

                    }
                } catch (ConcurrentModificationException e) {
                }

            }
        });

    }

    public void uncheckAll() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Walks the in-memory list, so only the non-archived items loaded by the query are
                // unchecked.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
            }
        });
    }

    public void deleteCheckedItems() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // deleteFromRealm leaves the entry in items, so the indices stay stable during the
                // loop; the change listener rebuilds items after the commit.
                for (int i = 0; i < items.size(); i++) {
                    Log.d(tag, "delete: " + items.get(i).isCheck() + " " + items.get(i).getText());
                    if (items.get(i).isCheck()) {

                        items.get(i).deleteFromRealm();
                    }

                }
            }
        });

    }

    public Music getMusic() {
        // Returns null until saveMusic has stored the row with id 0.
        return realm.where(Music.class).equalTo("id", 0).findFirst();

    }

    public void showItems() {
        presenter.showResults(queryItems());
    }


    public Element findElement(long id) {
        // Returns null when no non-sticker element has that id; findStickerElement does the same
        // for stickers.
        return realm.where(Element.class).equalTo("isStickers", false).equalTo("id", id).findFirst();
    }

    public Element findStickerElement(long id) {
        return realm.where(Element.class).equalTo("isStickers", true).equalTo("id", id).findFirst();

    }

    public List<Integer> getVisiblePackIds() {
        RealmList<Integer> visitiblePacks = new RealmList<>();
        // Needs the PackageElements row seeded by insertPacks; without it, this method and
        // getPackCount throw NullPointerException.
        PackageElements packageElements = realm.where(PackageElements.class).findFirst();
        int length = packageElements.getPacks().size();
        for (int i = 0; i < length; i++) {
            // Packs removed by deletePack are no longer listed, so a pack that has been imported
            // is left out of later calls.
            if (packageElements.getPacks().get(i).isVisitible()){
                visitiblePacks.add(packageElements.getPacks().get(i).getId());
            }
        }
        return visitiblePacks;
    }

    public int getPackCount(){
        PackageElements packageElements = realm.where(PackageElements.class).findFirst();
        return packageElements.getPacks().size();
    }

    public UserInfo getUserInfo() {
        final UserInfo userInfo = realm.where(UserInfo.class).findFirst();
        // Each call adds a further listener to the row. On every change, the listener re-reads the
        // single UserInfo and passes it to the presenter. A missing row throws
        // NullPointerException here.
        userInfo.addChangeListener(new RealmChangeListener<UserInfo>() {
            @Override
            public void onChange(UserInfo userInfo) {
                presenter.showUserInfo(realm.where(UserInfo.class).findFirst());

            }
        });

        return userInfo;
    }


}
