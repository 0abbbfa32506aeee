package pl.weldevo.uninotepad.newnotefragment;

import pl.weldevo.uninotepad.model.Item;

/**
 * Lets a view ask its host to open an item, or to update the element with an id of a type
 * (0 sticker, 1 background).
 */
public interface NewNoteCallback {

    void openItem(Item item);

    void updateElement(long id, int type);
}
