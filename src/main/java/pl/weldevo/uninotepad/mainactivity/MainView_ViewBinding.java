/*
 * Butter Knife binding for MainView. The constructor looks up each required view in the given
 * root, casts it into the matching field on the activity, and wires click listeners that forward
 * to onViewClicked. Views with click handlers are also kept in private fields so unbind can detach
 * their listeners. Each required lookup throws if its id is absent, so the layout must contain
 * every bound id. unbind nulls the activity fields and listeners and may be called only once.
 */
package pl.weldevo.uninotepad.mainactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class MainView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind is detected.
   */
  private MainView target;

  /**
   * This and the view fields below are kept only so unbind can remove their click listeners.
   */
  private View viewMenu;

  private View viewAdsFreeButton;

  private View viewNewStickersBack;

  private View viewDeleteButton;

  private View viewSearchButton;

  private View viewAddNoteButton;

  private View viewAddCheckListButton;

  private View viewArchiveButton;

  private View viewSettingsButton;

  private View viewComicsImageView;

  private View viewMoreAppsButton;

  public MainView_ViewBinding(MainView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_holder, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    viewMenu = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adsFreeButton, "field 'adsFreeButton' and method 'onViewClicked'");
    target.adsFreeButton = Utils.castView(view, R.id.adsFreeButton, "field 'adsFreeButton'", ImageView.class);
    viewAdsFreeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newStickersBack, "field 'newStickersBack' and method 'onViewClicked'");
    target.newStickersBack = Utils.castView(view, R.id.newStickersBack, "field 'newStickersBack'", ImageView.class);
    viewNewStickersBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newStickersBackAd has no click handler, so only its field is set.
    target.newStickersBackAd = Utils.findRequiredViewAsType(source, R.id.newStickersBackAd, "field 'newStickersBackAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.deleteButton, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = Utils.castView(view, R.id.deleteButton, "field 'deleteButton'", ImageView.class);
    viewDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blur = Utils.findRequiredViewAsType(source, R.id.blur, "field 'blur'", ImageView.class);
    target.backgroundImages = Utils.findRequiredViewAsType(source, R.id.backgroundImages, "field 'backgroundImages'", ImageView.class);
    target.blinkAnimation = Utils.findRequiredViewAsType(source, R.id.blinkAnimation, "field 'blinkAnimation'", ImageView.class);
    target.iconPromote = Utils.findRequiredViewAsType(source, R.id.iconPromote, "field 'iconPromote'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'banner'", RelativeLayout.class);
    target.adsBorder = Utils.findRequiredView(source, R.id.adsBorder, "field 'adsBorder'");
    // searchButton and the views after it bind only a click handler, with no field on MainView.
    view = Utils.findRequiredView(source, R.id.searchButton, "method 'onViewClicked'");
    viewSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addNoteButton, "method 'onViewClicked'");
    viewAddNoteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCheckListButton, "method 'onViewClicked'");
    viewAddCheckListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.archiveButton, "method 'onViewClicked'");
    viewArchiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'onViewClicked'");
    viewSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreAppsButton, "method 'onViewClicked'");
    viewMoreAppsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // comicsImageView is bound last; its id must also exist in the layout or the constructor
    // throws.
    view = Utils.findRequiredView(source, R.id.comicsImageView, "method 'onViewClicked'");
    viewComicsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainView target = this.target;
    // A second unbind throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, using any of these fields on MainView throws NullPointerException.
    target.recyclerView = null;
    target.menu = null;
    target.adsFreeButton = null;
    target.newStickersBack = null;
    target.newStickersBackAd = null;
    target.deleteButton = null;
    target.blur = null;
    target.backgroundImages = null;
    target.blinkAnimation = null;
    target.iconPromote = null;
    target.banner = null;
    target.adsBorder = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewAdsFreeButton.setOnClickListener(null);
    viewAdsFreeButton = null;
    viewNewStickersBack.setOnClickListener(null);
    viewNewStickersBack = null;
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
    viewAddNoteButton.setOnClickListener(null);
    viewAddNoteButton = null;
    viewAddCheckListButton.setOnClickListener(null);
    viewAddCheckListButton = null;
    viewArchiveButton.setOnClickListener(null);
    viewArchiveButton = null;
    viewSettingsButton.setOnClickListener(null);
    viewSettingsButton = null;
    viewMoreAppsButton.setOnClickListener(null);
    viewMoreAppsButton = null;
    viewComicsImageView.setOnClickListener(null);
    viewComicsImageView = null;
  }
}
