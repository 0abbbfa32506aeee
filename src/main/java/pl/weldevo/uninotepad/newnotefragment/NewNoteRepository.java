/*
 * Reads backgrounds, stickers and items from the injected Realm and writes notes and checklists
 * back in asynchronous transactions. Load methods report results through the presenter passed to
 * setPresenter, so that call must come first, while find and get methods return values directly. A
 * new item goes to position 0 after every stored item moves down one, and fresh ids are the
 * current maximum plus one.
 */
package pl.weldevo.uninotepad.newnotefragment;

import android.content.SharedPreferences;

import io.realm.Realm;
import io.realm.RealmList;

import javax.inject.Inject;

import app.di.AppComponent;

import pl.weldevo.uninotepad.model.Checklist;
import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Note;

public class NewNoteRepository {
    @Inject
    Realm realm;
    @Inject
    SharedPreferences preferences;
    private NewNotePresenter presenter;

    public NewNoteRepository(AppComponent component) {
        component.injectNewNoteFragment(this);
    }

    /**
     * Reads the maximum through a separate default Realm instance, closed by try-with-resources;
     * with ids 3, 7 and 5 stored it returns 8.
     */
    private long nextId(Class itemClassName) {
        long maxId;
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
            maxId = defaultRealm.where(itemClassName)
                    .max("id").longValue();
            return maxId + 1;
        } catch (NullPointerException e) {
            // max() gives null for an empty table
            return 1;
        }
    }

    public RealmList<Element> getBackgrounds() {
        // Copies the query results into a standalone list, so rows added or removed later don't
        // change the list's contents.
        RealmList<Element> elements = new RealmList<>();
        elements.addAll(realm.where(Element.class)
                .equalTo("isStickers", false).findAll());
        return elements;
    }

    public void loadFavouriteBackground() {
        Element element = realm.where(Element.class)
                .equalTo("isStickers", false)
                .equalTo("isFavourite", true).findFirst();
        long elementId = element.id;

        presenter.restoreBackground(elementId);

    }

    public void loadFavouriteSticker() {
        Element sticker = realm.where(Element.class)
                .equalTo("isStickers", true)
                .equalTo("isFavourite", true).findFirst();
        // 0 stands for no sticker when none is marked favourite.
        long stickerId = sticker != null ? sticker.id : 0L;

        presenter.restoreSticker(stickerId);
    }

    public void loadItem(long id) {
        // copyFromRealm detaches the item, so the presenter can edit it outside a transaction and
        // later hand it to saveNote or saveChecklist.
        Item item = realm.copyFromRealm(realm.where(Item.class)
                .equalTo("id", id).findFirst());

        presenter.showItemDetail(item);
    }

    public Element findBackground(long id) {
        // Returns null when no background has this id.
        return realm.where(Element.class)
                .equalTo("isStickers", false)
                .equalTo("id", id).findFirst();
    }

    public Element findSticker(long stickerId) {
        return realm.where(Element.class)
                .equalTo("isStickers", true)
                .equalTo("id", stickerId).findFirst();
    }


    public RealmList<Element> getStickers() {
        RealmList<Element> stickers = new RealmList<>();
        stickers.addAll(realm.where(Element.class)
                .equalTo("isStickers", true).findAll());
        return stickers;
    }


    public void saveChecklist(Item item1) {
        // The lambda's realm is the transaction instance and shadows the field, so every query
        // inside runs on it.
        realm.executeTransactionAsync(realm -> {
            // A stored id means an edit. Checklist entries not yet stored get fresh ids and this
            // checklist's id, then every entry and the item are upserted.
            if (realm.where(Item.class).equalTo("id", item1.id).findFirst() != null) {
                for (ChecklistItem checklistItem : item1.getChecklist().getChecklistItems()) {
                    if (realm.where(ChecklistItem.class).equalTo("id", checklistItem.id).findFirst() == null) {
                        checklistItem.id = nextId(ChecklistItem.class);
                        checklistItem.setChecklistId(item1.getChecklist().id);
                    }
                    realm.insertOrUpdate(checklistItem);
                }
                realm.insertOrUpdate(item1);
            } else {
                // For a new item, positions 0, 1, 2 become 1, 2, 3, so the new item can take
                // position 0 at the top.
                for (Item item : realm.where(Item.class).findAll()) {
                    item.setPosition(item.getPosition() + 1);
                    if (item.id == item1.id)
                        throw new IllegalArgumentException();
                }
                // The item, its checklist and each entry get ids from nextId before writing, and
                // each entry is linked to the checklist by the checklist's new id.
                item1.id = nextId(Item.class);
                item1.getChecklist().id = nextId(Checklist.class);
                for (ChecklistItem checklistItem : item1.getChecklist().getChecklistItems()) {
                    checklistItem.id = nextId(ChecklistItem.class);
                    checklistItem.setChecklistId(item1.getChecklist().id);
                    realm.insertOrUpdate(checklistItem);
                }
                item1.setPosition(0);
                realm.insertOrUpdate(item1);
            }
        });

    }


    public void saveNote(Item item1) {
        realm.executeTransactionAsync(realm -> {
            if (realm.where(Item.class).equalTo("id", item1.id).findFirst() != null) {
                // An existing item is written over its stored copy with insertOrUpdate.
                realm.insertOrUpdate(item1);
            } else {
                // Same shift as in saveChecklist. Here the item's note also receives a new id.
                for (Item item : realm.where(Item.class).findAll()) {
                    item.setPosition(item.getPosition() + 1);
                    if (item.id == item1.id)
                        throw new IllegalArgumentException();
                }
                item1.id = nextId(Item.class);
                item1.getNote().id = nextId(Note.class);
                item1.setPosition(0);
                realm.insertOrUpdate(item1);
            }
        });

    }

    public void setPresenter(NewNotePresenter presenter) {
        this.presenter = presenter;
    }
}
