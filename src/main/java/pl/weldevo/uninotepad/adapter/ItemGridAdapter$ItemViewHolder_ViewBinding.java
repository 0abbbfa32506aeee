/*
 * Looks up each child view of a note grid cell by its resource id and stores it in the matching
 * field of an ItemGridAdapter.ItemViewHolder, then clears those fields on unbind. The constructor
 * does every lookup at once. A binding can be unbound only once: unbind nulls the held target and
 * throws if it is called again.
 */
package pl.weldevo.uninotepad.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class ItemGridAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ItemGridAdapter.ItemViewHolder target;

  public ItemGridAdapter$ItemViewHolder_ViewBinding(ItemGridAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and it names the quoted field in that error.
    target.noteText = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'noteText'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.note_background, "field 'background'", ImageView.class);
    target.checklistLines = Utils.findRequiredViewAsType(source, R.id.checklist_lines, "field 'checklistLines'", ImageView.class);
    target.sticker = Utils.findRequiredViewAsType(source, R.id.note_sticker, "field 'sticker'", ImageView.class);
    target.checklistItemsLayout = Utils.findRequiredViewAsType(source, R.id.checklist_items, "field 'checklistItemsLayout'", LinearLayout.class);
    target.importantSmall = Utils.findRequiredViewAsType(source, R.id.importantSmall, "field 'importantSmall'", ImageView.class);
    target.reminderSmall = Utils.findRequiredViewAsType(source, R.id.reminderSmall, "field 'reminderSmall'", ImageView.class);
    target.favoriteSmall = Utils.findRequiredViewAsType(source, R.id.favoriteSmall, "field 'favoriteSmall'", ImageView.class);
    target.deleteCheck = Utils.findRequiredViewAsType(source, R.id.deleteItemImage, "field 'deleteCheck'", ImageView.class);
    target.drawIcon = Utils.findRequiredViewAsType(source, R.id.drawIcon, "field 'drawIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemGridAdapter.ItemViewHolder target = this.target;
    // A second unbind reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the views once unbound.
    target.noteText = null;
    target.background = null;
    target.checklistLines = null;
    target.sticker = null;
    target.checklistItemsLayout = null;
    target.importantSmall = null;
    target.reminderSmall = null;
    target.favoriteSmall = null;
    target.deleteCheck = null;
    target.drawIcon = null;
  }
}
