/*
 * Callbacks the note grid uses to check items, look up background and sticker elements by id, and
 * reorder items before their positions are persisted.
 */
package pl.weldevo.uninotepad.mainactivity;

import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;

public interface NoteListController {

    void setItemSelected(Item item, boolean checked);

    Element getBackground(long id);

    Element getSticker(long id);

    void moveItem(int fromPosition , int toPosition);

    void savePositions();
}
