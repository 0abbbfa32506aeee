/*
 * Keeps settings data in two stores. Realm holds Element rows, split by the isStickers flag into
 * background elements and stickers, and the UserInfo record. SharedPreferences hold the default
 * sort order and sort color. Query answers for favourites and sort settings are pushed to the
 * presenter given by setPresenter rather than returned, so setPresenter must be called before
 * those methods.
 */
package pl.weldevo.uninotepad.settingsfragment;

import android.content.SharedPreferences;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;

import javax.inject.Inject;

import app.di.AppComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.UserInfo;

public class SettingsRepository {

    //==========================================================================================
    // FIELDS
    //==========================================================================================

    @Inject
    Realm realm;
    @Inject
    SharedPreferences preferences;

    private SettingsPresenter presenter;
    /**
     * A single editor created in the constructor and reused by both save methods.
     */
    private SharedPreferences.Editor editor;


    //==========================================================================================
    // CONSTRUCTOR
    //==========================================================================================

    public SettingsRepository(AppComponent appComponent) {
        appComponent.injectSettingsFragment(this);
        // Must follow injection, since preferences is null until the component assigns it.
        editor = preferences.edit();
    }

    //==========================================================================================
    // PUBLIC METHODS
    //==========================================================================================

    public void backupRealm(final File file) {
        // Writes a copy of the current Realm data to the given file.
        realm.writeCopyTo(file);
    }

    public void toggleAnimation(final UserInfo userInfo, boolean checked) {
        realm.executeTransaction(realm1 -> {
            // The stored flag is negated inside the transaction, and insertOrUpdate then writes
            // the changed object.
            userInfo.setAnimation(!userInfo.isAnimation());
            realm1.insertOrUpdate(userInfo);

        });
    }

    public void toggleMusic(final UserInfo userInfo, boolean checked) {
        realm.executeTransaction(realm1 -> {
            userInfo.setMusic(!userInfo.isMusic());
            realm1.insertOrUpdate(userInfo);
        });
    }

    public RealmList<Element> getElements() {
        // Copies the query results into a standalone RealmList, the type the presenter exposes;
        // the Element objects themselves are added from the query as is.
        RealmList<Element> objects = new RealmList<>();
        objects.addAll(realm.where(Element.class).equalTo("isStickers", false).findAll());
        return objects;
    }

    public void notifyFavouriteElement() {
        Element element = realm.where(Element.class).equalTo("isStickers", false).equalTo("isFavourite", true).findFirst();
        // When no non-sticker element is marked favourite, 0 is sent as the no-favourite id.
        if(element!= null) {
            presenter.updateFavouriteElement(element.getId());
        } else {
            presenter.updateFavouriteElement(0L);
        }
    }
    /*
     * DEFAULT PREFS
     */
    public void loadSortSettings() {
        // If nothing was saved yet, the presenter receives -1 for the order and 0 for the color.
        int defaultSort = preferences.getInt("default_sort", -1);
        long defaultSortColor = preferences.getLong("default_sort_color", 0);
        presenter.updateSortSettings(defaultSort, defaultSortColor);
    }

    public void notifyFavouriteSticker() {
        Element element = realm.where(Element.class).equalTo("isStickers", true).equalTo("isFavourite", true).findFirst();
        if(element!= null) {
            presenter.updateFavouriteSticker(element.getId());
        } else {
            presenter.updateFavouriteSticker(0L);
        }
    }

    public RealmList<Element> getStickers() {
        RealmList<Element> objects = new RealmList<>();
        objects.addAll(realm.where(Element.class).equalTo("isStickers", true).findAll());
        return objects;
    }

    public UserInfo getUserInfo() {
        return realm.where(UserInfo.class).findFirst();
    }

    public void setFavouriteElement(final long id) {
        realm.executeTransaction(realm1 -> {
            // The old favourite of the same group is cleared in the same transaction as the new
            // one is marked, so the two changes commit together.
            Element favouriteElement= realm1.where(Element.class).equalTo("isStickers", false).equalTo("isFavourite", true).findFirst();
            if (favouriteElement != null) {
                favouriteElement.setFaavourite(false);
                realm1.insertOrUpdate(favouriteElement);
            }

            // The lookup matches on id alone, so id must name an existing Element; findFirst
            // yields null for an unknown id.
            Element newFavouriteElement= realm1.where(Element.class).equalTo("id", id).findFirst();
            newFavouriteElement.setFaavourite(true);
            realm1.insertOrUpdate(newFavouriteElement);
        });
        // Runs after executeTransaction returns, so the fragment is told about a change that is
        // already committed.
        presenter.updateFavouriteElement(id);
    }

    /*
     * DEFAULTO SORT PREFS
     */
    public void saveSortColor(long element) {
        // commit writes synchronously. The presenter is then told the sort is 5 with this color,
        // the only case in which saveSortSettings calls this method.
        editor.putLong("default_sort_color", element).commit();
        presenter.updateSortSettings(5, element);
    }

    public void saveSortOrder(int position) {
        // Only stores the order; it sends no callback of its own.
        editor.putInt("default_sort", position).commit();
    }

    public void setFavouriteSticker(final long id) {
        realm.executeTransaction(realm1 -> {
            // Same steps as setFavouriteElement, but limited to stickers when the previous
            // favourite is cleared.
            Element favouriteElement= realm1.where(Element.class).equalTo("isStickers", true).equalTo("isFavourite", true).findFirst();
            if (favouriteElement != null) {
                favouriteElement.setFaavourite(false);
                realm1.insertOrUpdate(favouriteElement);
            }

            Element newFavouriteElement= realm1.where(Element.class).equalTo("id", id).findFirst();
            newFavouriteElement.setFaavourite(true);
            realm1.insertOrUpdate(newFavouriteElement);
        });
        presenter.updateFavouriteSticker(id);
    }

    //==========================================================================================
    // SETTERS
    //==========================================================================================
    public void setPresenter(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

}
