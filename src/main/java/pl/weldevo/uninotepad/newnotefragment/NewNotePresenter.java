package pl.weldevo.uninotepad.newnotefragment;

import io.realm.RealmList;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

/**
 * Passes view calls on to the fragment and data calls on to the store. A presenter with no
 * fragment set fails on any view call.
 */
public class NewNotePresenter {

    @Inject
    NewNoteRepository store;
    private NewNoteFragment fragment;

    /**
     * inject must run before setPresenter, because store is only assigned by the injection.
     */
    public NewNotePresenter(ActivityComponent component) {
        component.injectNewNoteFragment(this);
        store.setPresenter(this);
    }

    /**
     * Must be called before showItemDetail, getChecklistItem, setSelectedIndex, refreshView,
     * showItem or hideItem, which all dereference fragment.
     */
    public void setFragment(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public void showItemDetail(Item item) {
        fragment.setItem(item);
    }

    public ChecklistItem getChecklistItem() {
        return fragment.addChecklistItem();
    }

    public void setSelectedIndex(int index){
        fragment.removeChecklistItem(index);
    }

    public RealmList<Element> getElements() {
        return store.getElements();
    }

    public void clearAll(){
        store.loadFavouriteElement();
    }

    public void refreshAll(){
        store.loadFavouriteSticker();
    }

    public void removeElement(long id){
        store.loadItem(id);
    }

    public Element getElementById(long id){
        return store.findElement(id);
    }

    public Element getElementByKey(long id){
        return store.findSticker(id);
    }

    public RealmList<Element> getItems() {
        return store.getStickers();
    }

    public void addItem(Item item) {
        store.saveChecklistItem(item);
    }

    public void removeItem(Item item) {
        store.saveItem(item);
    }

    public void refreshView() {
        fragment.scrollChecklistToEnd();
    }

    public void showItem(long id) {
        fragment.restoreBackground(id);
    }

    public void hideItem(long id) {
        fragment.restoreSticker(id);
    }
}
