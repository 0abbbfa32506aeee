/*
 * Runs the Realm queries for the search screen: an item search by note text, and Element lookups
 * split by the isStickers flag. Search results are not returned. They go to the presenter set
 * through setPresenter, so setPresenter must run before searchItems.
 */
package pl.weldevo.uninotepad.searchfragment;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import javax.inject.Inject;

import app.di.AppComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public class SearchRepository {

    @Inject Realm realm;
    private SearchPresenter presenter;

    public SearchRepository(AppComponent appComponent) {
        appComponent.injectSearchFragment(this);
    }

    public void searchItems(String query) {

        // Matches items whose linked note text contains the query, ignoring case. For the query
        // "Cat", both "cat" and "CATS" match.
        RealmQuery<Item> itemRealmQuery = realm.where(Item.class)
                .contains("note.text", query, Case.INSENSITIVE);

        RealmResults<Item> items = itemRealmQuery.findAll();

        presenter.showResults(items);
    }

    /**
     * Returns the element with this id only if it is not a sticker. findFirst gives null when none
     * matches.
     */
    public Element findElement(long id) {

        return realm.where(Element.class)
                .equalTo("isStickers", false)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Mirror of findElement for elements flagged as stickers.
     */
    public Element findSticker(long id) {

        return realm.where(Element.class)
                .equalTo("isStickers", true)
                .equalTo("id", id)
                .findFirst();
    }

    public void setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
    }
}
