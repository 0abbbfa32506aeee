package pl.weldevo.uninotepad.helper;

/**
 * This interface allows to visually indicate the selection state of a View
 */
public interface ItemTouchViewHolder {

    /**
     * Called for every non-idle action state; onItemClear undoes it when the gesture ends.
     */
    void onItemSelected();

    void onItemClear();

}
