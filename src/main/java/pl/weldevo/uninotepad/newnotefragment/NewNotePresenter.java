package pl.weldevo.uninotepad.newnotefragment;

import io.realm.RealmList;

import javax.inject.Inject;

import app.core.main.di.component.AppComponent;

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
    public NewNotePresenter(AppComponent component) {
        component.inject(this);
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
        fragment.showItemDetail(item);
    }

    public ChecklistItem getChecklistItem() {
        return fragment.getChecklistItem();
    }

    public void setSelectedIndex(int index){
        fragment.setSelectedIndex(index);
    }

    public RealmList<Element> getElements() {
        return store.getElements();
    }

    public void clearAll(){
        store.clearAll();
    }

    public void refreshAll(){
        store.refreshAll();
    }

    public void removeElement(long id){
        store.removeElement(id);
    }

    public Element getElementById(long id){
        return store.getElementById(id);
    }

    public Element getElementByKey(long id){
        return store.getElementByKey(id);
    }

    public RealmList<Element> getItems() {
        return store.getItems();
    }

    public void addItem(Item item) {
        store.addItem(item);
    }

    public void removeItem(Item item) {
        store.removeItem(item);
    }

    public void refreshView() {
        fragment.refreshView();
    }

    public void showItem(long id) {
        fragment.showItem(id);
    }

    public void hideItem(long id) {
        fragment.hideItem(id);
    }
}
