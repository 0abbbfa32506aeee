/*
 * Binds MenuFragment's views. It looks up the five menu buttons in the inflated layout, stores the
 * aboutUs ImageView in the fragment, and gives each button a debouncing click listener that calls
 * onViewClicked. The button references are kept so that unbind can remove the listeners and
 * release the fragment.
 */
package pl.weldevo.uninotepad.menufragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View aboutUsView;

  private View rateUsView;

  private View settingsView;

  private View moreAppsView;

  private View logOutUserView;

  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description, if the id is not in the layout, and
    // castView throws if aboutUs is not an ImageView.
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", ImageView.class);
    aboutUsView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The other buttons only need a click handler, so their fields exist purely for unbind.
    view = Utils.findRequiredView(source, R.id.rateUs, "method 'onViewClicked'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreApps, "method 'onViewClicked'");
    moreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOutUser, "method 'onViewClicked'");
    logOutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUs = null;

    // Removing the listeners stops the buttons from calling into a fragment whose bindings are
    // gone.
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    moreAppsView.setOnClickListener(null);
    moreAppsView = null;
    logOutUserView.setOnClickListener(null);
    logOutUserView = null;
  }
}
