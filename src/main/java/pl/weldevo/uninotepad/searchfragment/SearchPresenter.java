/*
 * Links SearchFragment and SearchRepository. search passes a query down, and the repository calls
 * showResults back up, which forwards it to the fragment set with setFragment. The class also
 * serves as the grid's NoteListController, looking up stickers and backgrounds by id, and it
 * ignores selection, moves and position saving.
 */
package pl.weldevo.uninotepad.searchfragment;

import io.realm.RealmResults;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.mainactivity.NoteListController;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public class SearchPresenter implements NoteListController {

    @Inject SearchRepository repository;
    private SearchFragment fragment;

    /**
     * Injection must run before setPresenter, since repository is null until then. The repository
     * then reports results back to this presenter.
     */
    public SearchPresenter(ActivityComponent component) {
        component.injectSearchFragment(this);
        repository.setPresenter(this);
    }

    @Override
    public Element getSticker(long id) {
        return repository.findSticker(id);
    }

    @Override
    public void setItemSelected(Item item, boolean selected) {
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
    }

    @Override
    public void savePositions() {
    }

    @Override
    public Element getBackground(long id) {
        return repository.findElement(id);
    }

    public void search(String query) {
        repository.searchItems(query);
    }

    public void setFragment(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setFragment must already have been called, or fragment is null here.
     */
    public void showResults(RealmResults<Item> items) {
        fragment.showResults(items);
    }
}
