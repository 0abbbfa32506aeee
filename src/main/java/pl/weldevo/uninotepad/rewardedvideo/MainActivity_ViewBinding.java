/*
 * ButterKnife binding that looks up the ads border and ads layout views for MainActivity, stores
 * them in its fields, and clears them again on unbind.
 */
package pl.weldevo.uninotepad.rewardedvideo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Given only the activity, views are looked up from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.adsBorder = Utils.findRequiredView(source, R.id.adsBorder, "field 'adsBorder'");
        // The findRequired calls throw when the id is missing from source, naming the field in the
        // message.
        target.adsLayout = Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'adsLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adsBorder = null;
        target.adsLayout = null;
    }
}
