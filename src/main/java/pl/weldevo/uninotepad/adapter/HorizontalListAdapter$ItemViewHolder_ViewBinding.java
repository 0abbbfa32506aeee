/*
 * Binds the selection border, image, selection tick and root layout of one horizontal-list item
 * into the fields of HorizontalListAdapter.ItemViewHolder. Binding throws IllegalStateException if
 * an id is missing or the view has the wrong type. unbind sets the four fields to null, and a
 * second call throws because target is cleared on the first.
 */
package pl.weldevo.uninotepad.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class HorizontalListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalListAdapter.ItemViewHolder target;

  public HorizontalListAdapter$ItemViewHolder_ViewBinding(HorizontalListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.selectBorder = Utils.findRequiredViewAsType(source, R.id.selection_border, "field 'selectBorder'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.selectTick = Utils.findRequiredViewAsType(source, R.id.selection_tick, "field 'selectTick'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.horizontal_grid_view_item_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HorizontalListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBorder = null;
    target.image = null;
    target.selectTick = null;
    target.rl = null;
  }
}
