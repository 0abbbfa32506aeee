/*
 * Queries Realm for items flagged as archived and for sticker and background elements by id. The
 * constructor runs the archive query once, copies it into a cached list and keeps both current
 * through a change listener that also tells the presenter to refresh.
 */
package pl.weldevo.uninotepad.archivefragment;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Inject;

import app.di.AppComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public class ArchiveRepository {
    private ArchivePresenter presenter;
    @Inject
    Realm realm;
    private RealmList<Item> items = new RealmList<>();
    private RealmResults<Item> results;


    /**
     * setPresenter must run before the first change notice arrives, since the listener calls
     * presenter.refresh.
     */
    public ArchiveRepository(AppComponent component) {
        component.injectArchiveFragment(this);
        results = queryArchive();
        items.addAll(results);

        // keep the cached list in sync with the archived items
        results.addChangeListener(results -> {
            this.results = results;
            items.clear();
            items.addAll(results);
            presenter.refresh();
        });
    }

    public void setPresenter(ArchivePresenter presenter) {
        this.presenter = presenter;
    }

    public void loadArchive() {
        // Runs a new query each time instead of handing out the cached results.
        presenter.showItems(queryArchive());

    }

    public Element getBackground(long id) {
        return realm.where(Element.class).equalTo("isStickers", false).equalTo("id", id).findFirst();
    }

    public Element getSticker(long id) {
        return realm.where(Element.class).equalTo("isStickers", true).equalTo("id", id).findFirst();
    }

    public RealmResults<Item> queryArchive() {
        return realm.where(Item.class).equalTo("archive", true).findAll();
    }
}
