/*
 * Looks up the six ads ImageViews in a MoreApps view and stores them in its fields, and unbind
 * nulls them again. The target reference doubles as the flag that the bindings are still live.
 */
package pl.weldevo.uninotepad.moreapps;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class MoreApps_ViewBinding implements Unbinder {
  private MoreApps target;

  public MoreApps_ViewBinding(MoreApps target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView, and the quoted
    // field name appears in the message.
    target.ads1 = Utils.findRequiredViewAsType(source, R.id.ads1, "field 'ads1'", ImageView.class);
    target.ads2 = Utils.findRequiredViewAsType(source, R.id.ads2, "field 'ads2'", ImageView.class);
    target.ads3 = Utils.findRequiredViewAsType(source, R.id.ads3, "field 'ads3'", ImageView.class);
    target.ads4 = Utils.findRequiredViewAsType(source, R.id.ads4, "field 'ads4'", ImageView.class);
    target.ads5 = Utils.findRequiredViewAsType(source, R.id.ads5, "field 'ads5'", ImageView.class);
    target.ads6 = Utils.findRequiredViewAsType(source, R.id.ads6, "field 'ads6'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreApps target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ads1 = null;
    target.ads2 = null;
    target.ads3 = null;
    target.ads4 = null;
    target.ads5 = null;
    target.ads6 = null;
  }
}
