/*
 * Binds ArchiveFragment's grid RecyclerView from the inflated layout on construction and nulls it
 * again in unbind.
 */
package pl.weldevo.uninotepad.archivefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class ArchiveFragment_ViewBinding implements Unbinder {
  private ArchiveFragment target;

  public ArchiveFragment_ViewBinding(ArchiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_holder_ar, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArchiveFragment target = this.target;
    // Nulling target first makes any second unbind fail here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
