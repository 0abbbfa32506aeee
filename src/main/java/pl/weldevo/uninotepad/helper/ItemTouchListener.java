package pl.weldevo.uninotepad.helper;

/**
 * A recycler_notepad_row_layout item touch listener interface, Used by the SwipeDragCallback callback to indicate when
 * a recycler_notepad_row_layout item has been moved and/or dismissed.
 */
public interface ItemTouchListener {
    /**
     * Called when an item has been moved.
     *
     * @param source The item's original adapter position.
     * @param target The item's current adapter position.
     * @return {@code true} if the item was moved.
     */
    boolean onItemMoved(int source, int target);

    /**
     * Called when an item has been dismissed.
     *
     * @param position The position of the item.
     */
    void onItemSwiped(int position);

    /**
     * Called by SwipeDragCallback at the end of every drag or swipe, after the row's alpha has
     * been reset to 1.
     */
    void onDragFinished();
}
