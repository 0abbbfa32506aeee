/*
 * Connects SettingsFragment's view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, stores it in the fragment or in a private field
 * here, and routes all six clicks to one onViewClicked(View), which switches on the view's id.
 * unbind undoes this, clearing the fragment's five view fields and all six listeners. It may run
 * only once, and a second call throws IllegalStateException. Any id missing from the layout makes
 * the constructor fail.
 */
package pl.weldevo.uninotepad.settingsfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * These keep each clickable view so unbind can remove its listener. The three buttons are not
   * fields of the fragment.
   */
  private View musicCheckBoxView;

  private View animationCheckBoxView;

  private View pinCheckBoxView;

  private View exportToCardView;

  private View exportToMailView;

  private View importDatabaseView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.stickersRecyclerView = Utils.findRequiredViewAsType(source, R.id.stickersRecyclerView, "field 'stickersRecyclerView'", RecyclerView.class);
    target.backgroundRecyclerView = Utils.findRequiredViewAsType(source, R.id.backgroundRecyclerView, "field 'backgroundRecyclerView'", RecyclerView.class);
    // Each check box is both a fragment field and a click source, so it is found once, then cast
    // to ImageView and stored in both places.
    view = Utils.findRequiredView(source, R.id.musicCheckBox, "field 'musicCheckBox' and method 'onViewClicked'");
    target.musicCheckBox = Utils.castView(view, R.id.musicCheckBox, "field 'musicCheckBox'", ImageView.class);
    musicCheckBoxView = view;
    // Each listener passes the clicked view along, so onViewClicked can tell which control fired
    // from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.animationCheckBox, "field 'animationCheckBox' and method 'onViewClicked'");
    target.animationCheckBox = Utils.castView(view, R.id.animationCheckBox, "field 'animationCheckBox'", ImageView.class);
    animationCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinCheckBox, "field 'checkBoxPin' and method 'onViewClicked'");
    target.checkBoxPin = Utils.castView(view, R.id.pinCheckBox, "field 'checkBoxPin'", ImageView.class);
    pinCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The export and import buttons are bound only for their clicks; the fragment holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.exportToCard, "method 'onViewClicked'");
    exportToCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportToMail, "method 'onViewClicked'");
    exportToMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.importDatabase, "method 'onViewClicked'");
    importDatabaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields, so after onDestroyView the fragment holds no destroyed
    // views.
    target.stickersRecyclerView = null;
    target.backgroundRecyclerView = null;
    target.musicCheckBox = null;
    target.animationCheckBox = null;
    target.checkBoxPin = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the fragment.
    musicCheckBoxView.setOnClickListener(null);
    musicCheckBoxView = null;
    animationCheckBoxView.setOnClickListener(null);
    animationCheckBoxView = null;
    pinCheckBoxView.setOnClickListener(null);
    pinCheckBoxView = null;
    exportToCardView.setOnClickListener(null);
    exportToCardView = null;
    exportToMailView.setOnClickListener(null);
    exportToMailView = null;
    importDatabaseView.setOnClickListener(null);
    importDatabaseView = null;
  }
}
