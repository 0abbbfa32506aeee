package pl.weldevo.uninotepad.newnotefragment;

import pl.weldevo.uninotepad.model.Item;

/**
 * Lets a view ask its host to delete an item or to update the element with an id at a list
 * position.
 */
public interface NewNoteCallback {

    void deleteItem(Item item);

    void updateElement(long id, int position);
}
