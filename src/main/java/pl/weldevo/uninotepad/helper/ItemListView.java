package pl.weldevo.uninotepad.helper;

import pl.weldevo.uninotepad.model.Item;

/**
 * Screen operations for a list of Item rows, with selection mode and a progress indicator.
 */
public interface ItemListView {

    void showProgress();
    void hideProgress();
    void setSelectionMode(boolean isOn);
    void addItem(Item item);
    void clearItems();
    void refreshList();
    void removeItemAt(int position);
}
