/*
 * Sits between a settings fragment and SettingsRepository. The constructor has the activity
 * component fill the repository field, then registers this presenter with the repository so it can
 * call back. Most public methods pass straight down to the repository. Favourite and sort results
 * come back through the update callbacks, which forward them to the fragment. setFragment must
 * therefore run before any repository call that answers through a callback, because the callbacks
 * use the fragment field.
 */
package pl.weldevo.uninotepad.settingsfragment;

import io.realm.RealmList;

import java.io.File;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.UserInfo;

public class SettingsPresenter {

    //==========================================================================================
    // FIELDS
    //==========================================================================================
    @Inject
    SettingsRepository repository;

    /**
     * Null until setFragment is called; the three update callbacks call methods on it.
     */
    private SettingsFragment fragment;


    //==========================================================================================
    // CONSTRUCTOR
    //==========================================================================================

    public SettingsPresenter(ActivityComponent appComponent) {
        // Injection has to come first, because repository stays null until the component assigns
        // it and the next line uses it.
        appComponent.injectSettingsFragment(this);
        // Gives the repository a way back to this presenter; its notify, load and set methods
        // report through the update callbacks here instead of returning values.
        repository.setPresenter(this);
    }


    //==========================================================================================
    // PUBLIC METHODS
    //==========================================================================================

    public void toggleAnimation(final UserInfo userInfo, boolean checked) {
        repository.toggleAnimation(userInfo, checked);
    }

    public void toggleMusic(final UserInfo userInfo, boolean checked) {
        repository.toggleMusic(userInfo, checked);
    }

    public RealmList <Element> getElements() {
        return repository.getElements();
    }

    /**
     * Returns nothing; the answer arrives synchronously through updateFavouriteElement, with 0
     * when no favourite exists.
     */
    public void notifyFavouriteElement() {
        repository.notifyFavouriteElement();
    }

    /**
     * The stored sort values come back through updateSortSettings.
     */
    public void loadSortSettings() {
        repository.loadSortSettings();
    }

    public void notifyFavouriteSticker() {
         repository.notifyFavouriteSticker();
    }

    public RealmList<Element> getStickers() {
        return repository.getStickers();
    }

    public UserInfo getUserInfo() {
        return repository.getUserInfo();
    }

    public void setFavouriteElement(final long id) {
        repository.setFavouriteElement(id);
    }

    /**
     * The order is always saved, but the color is saved only for position 5, and only that path
     * reaches updateSortSettings. For example, position 2 writes default_sort=2 and notifies no
     * one, while position 5 also stores element as the sort color.
     */
    public void saveSortSettings(final int position, long element) {
        repository.saveSortOrder(position);
        if(position == 5)
            repository.saveSortColor(element);
    }

    public void setFavouriteSticker(final long id) {
         repository.setFavouriteSticker(id);
    }

    //==========================================================================================
    // SETTERS
    //==========================================================================================

    public void setFragment(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    //==========================================================================================
    // CALLBACKS
    //==========================================================================================

    public void updateFavouriteElement(long id) {
        // Reached from the repository after a favourite query or change; id 0 means no favourite
        // was found.
        fragment.setBackgroundId(id);
    }

    public void updateSortSettings(int defaultSort, long defaultSortColor) {
        fragment.onSettingChanged(defaultSort, defaultSortColor);
    }

    public void updateFavouriteSticker(long id) {
        fragment.setStickerId(id);
    }

    public void backupRealm(File file) {
        repository.backupRealm(file);
    }
}
