/*
 * Connects NewNoteFragment with NewNoteRepository in both directions. Data requests go to the
 * injected repository: backgrounds, stickers, items and saves. Fragment-facing calls such as
 * showItemDetail, checklist edits and restoring a sticker or background are passed straight to the
 * fragment. The constructor hands this presenter to the repository, so the two hold references to
 * each other. The fragment must be set afterwards.
 */
package pl.weldevo.uninotepad.newnotefragment;

import io.realm.RealmList;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public class NewNotePresenter {

    @Inject
    NewNoteRepository store;
    private NewNoteFragment fragment;

    public NewNotePresenter(ActivityComponent component) {
        // Field injection fills store here, so store.setPresenter must come after this call or it
        // would dereference null.
        component.injectNewNoteFragment(this);
        store.setPresenter(this);
    }

    /**
     * Must be called before showItemDetail, addChecklistItem, removeChecklistItem,
     * scrollChecklistToEnd, restoreBackground or restoreSticker, which all dereference fragment.
     */
    public void setFragment(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public void showItemDetail(Item item) {
        fragment.setItem(item);
    }

    /**
     * Returns the checklist entry the fragment creates, so the caller can fill in the new row
     * directly.
     */
    public ChecklistItem addChecklistItem() {
        return fragment.addChecklistItem();
    }

    public void removeChecklistItem(int index){
        fragment.removeChecklistItem(index);
    }

    public RealmList<Element> getBackgrounds() {
        return store.getBackgrounds();
    }

    public void loadFavouriteBackground(){
        store.loadFavouriteBackground();
    }

    public void loadFavouriteSticker(){
        store.loadFavouriteSticker();
    }

    public void loadItem(long id){
        store.loadItem(id);
    }

    /**
     * Looks a background up by id in the repository; getSticker does the same for stickers.
     */
    public Element getBackground(long id){
        return store.findBackground(id);
    }

    public Element getSticker(long id){
        return store.findSticker(id);
    }

    public RealmList<Element> getStickers() {
        return store.getStickers();
    }

    /**
     * Checklists and plain notes are saved through separate repository calls, so callers must pick
     * the one matching the item.
     */
    public void saveChecklist(Item item) {
        store.saveChecklist(item);
    }

    public void saveNote(Item item) {
        store.saveNote(item);
    }

    public void scrollChecklistToEnd() {
        fragment.scrollChecklistToEnd();
    }

    public void restoreBackground(long id) {
        fragment.restoreBackground(id);
    }

    public void restoreSticker(long id) {
        fragment.restoreSticker(id);
    }
}
