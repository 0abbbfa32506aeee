package pl.weldevo.uninotepad.helper;

import pl.weldevo.uninotepad.model.Item;

/**
 * The main screen's navigation, used by the menu and the screens it opens.
 */
public interface ItemListView {

    void openRatePage();
    void showMoreApps();
    void showSettings(boolean restoreControlsOnClose);
    void openNote(Item item);
    void showChangePin();
    void showAboutUs();
    void setMainControlsVisibility(int visibility);
}
