/*
 * Connects MainView and MainInteractor. View actions such as moving, checking, deleting and saving
 * notes go to the interactor, and the interactor calls back to refresh or show notes and user
 * info. It also lists asset files for the interactor, splitting a folder into stickers and
 * backgrounds by the karteczka_ prefix, and imports the visible packs.
 */
package pl.weldevo.uninotepad.mainactivity;

import android.content.res.AssetManager;

import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Music;
import pl.weldevo.uninotepad.model.UserInfo;

public class MainPresenter implements NoteListController {
    @Inject
    MainInteractor interactor;
    public MainView view;

    public MainPresenter(ActivityComponent component) {
        // interactor stays null until injection runs, so injection has to come before
        // attachPresenter.
        component.injectMainView(this);
        interactor.attachPresenter(this);
    }

    @Override
    public Element getSticker(long id) {
        return interactor.findStickerElement(id);
    }

    @Override
    public Element getBackground(long id) {
        return interactor.findElement(id);
    }

    @Override
    public void setItemSelected(Item item, boolean isSelected) {
        interactor.setItemChecked(item, isSelected);
    }

    @Override
    public void moveItem(int start, int end) {
        // Equal indices are skipped, because removing and re-adding at the same place changes
        // nothing.
        if (start == end)
            return;
        interactor.moveItem(start, end);

    }

    @Override
    public void savePositions() {
        // Saves the current order as positions.
        interactor.updatePositions();

    }


    public void importPackElements() {
        // Each visible pack id names the folder paczki/paczka plus the id, for example 3 gives
        // paczki/paczka3. Once its elements are queued, the pack is deleted so later imports skip
        // it.
        List<Integer> visiblePacks = interactor.getVisiblePackIds();

        for (int i = 0; i < visiblePacks.size(); i++) {
            int id = visiblePacks.get(i);
            ArrayList<String> stickerPaths = listAssetFiles("paczki/paczka" + id, true);
            ArrayList<String> backgroundPaths = listAssetFiles("paczki/paczka" + id, false);
            interactor.insertPackElements(stickerPaths, backgroundPaths);
            interactor.deletePack(id);

        }
    }

    public void uncheckAll() {
        interactor.uncheckAll();
    }

    public void deleteCheckedItems() {
        interactor.deleteCheckedItems();
    }

    public Music getMusic() {
        return interactor.getMusic();

    }

    public void showItems() {

        interactor.showItems();
    }

    public int getPackCount(){
        return interactor.getPackCount();
    }


    public UserInfo getUserInfo() {
        return interactor.getUserInfo();
    }



    /**
     * With s true it returns the files without the karteczka_ prefix; with s false it returns only
     * the prefixed ones, each as path/file. An IOException is printed, and the paths found so far
     * are returned.
     */
    public ArrayList<String> listAssetFiles(String path, boolean s) {

        ArrayList<String> filesPath = new ArrayList<>();


        AssetManager assetManager = view.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(path);

            for (String file : files) {
                if (s) {
                    if (!file.startsWith("karteczka_"))
                        filesPath.add(path + "/" + file);
                } else {
                    if (file.startsWith("karteczka_"))
                        filesPath.add(path + "/" + file);

                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return filesPath;

    }

    public void refreshList() {
        view.refreshNotes();

    }

    public void showResults(RealmResults<Item> results) {
        view.showNotes(results);

    }

    public void saveMusic(Music music) {
        interactor.saveMusic(music);
    }


    public void showUserInfo(UserInfo userInfo) {
        view.setUserInfo(userInfo);
    }

    public void attachView(MainView view) {
        // The view is stored before initializeDefaults because that method reads assets through it
        // via listAssetFiles.
        this.view = view;
        interactor.initializeDefaults();
    }

    public int countCheckedItems() {
        return interactor.countCheckedItems();
    }
}
