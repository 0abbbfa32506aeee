/*
 * Binds the image, text and line views of one checklist row into the fields of
 * CheckListAdapter.ItemViewHolder. unbind sets those fields to null and may run only once, because
 * target is cleared on the first call and a second call throws.
 */
package pl.weldevo.uninotepad.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class CheckListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CheckListAdapter.ItemViewHolder target;

  public CheckListAdapter$ItemViewHolder_ViewBinding(CheckListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or if the view is not of the
    // requested ImageView or EditText type.
    target.image = Utils.findRequiredViewAsType(source, R.id.check_statement_image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.check_item_text, "field 'text'", EditText.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.checklist_line, "field 'line'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.line = null;
  }
}
