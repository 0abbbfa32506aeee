package pl.weldevo.uninotepad.mainactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c;

import pl.weldevo.uninotepad.R;

public class MainView_ViewBinding implements Unbinder {
  private MainView target;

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
    target.recyclerView = c.c(source, R.id.grid_holder, "field 'recyclerView'", RecyclerView.class);
    view = c.b(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = c.a(view, R.id.menu, "field 'menu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.adsFreeButton, "field 'adsFreeButton' and method 'onViewClicked'");
    target.adsFreeButton = c.a(view, R.id.adsFreeButton, "field 'adsFreeButton'", ImageView.class);
    viewAdsFreeButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.newStickersBack, "field 'newStickersBack' and method 'onViewClicked'");
    target.newStickersBack = c.a(view, R.id.newStickersBack, "field 'newStickersBack'", ImageView.class);
    viewNewStickersBack = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newStickersBackAd = c.c(source, R.id.newStickersBackAd, "field 'newStickersBackAd'", ImageView.class);
    view = c.b(source, R.id.deleteButton, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = c.a(view, R.id.deleteButton, "field 'deleteButton'", ImageView.class);
    viewDeleteButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blur = c.c(source, R.id.blur, "field 'blur'", ImageView.class);
    target.backgroundImages = c.c(source, R.id.backgroundImages, "field 'backgroundImages'", ImageView.class);
    target.blinkAnimation = c.c(source, R.id.blinkAnimation, "field 'blinkAnimation'", ImageView.class);
    target.iconPromote = c.c(source, R.id.iconPromote, "field 'iconPromote'", ImageView.class);
    target.banner = c.c(source, R.id.adsLayout, "field 'banner'", RelativeLayout.class);
    target.adsBorder = c.b(source, R.id.adsBorder, "field 'adsBorder'");
    view = c.b(source, R.id.searchButton, "method 'onViewClicked'");
    viewSearchButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.addNoteButton, "method 'onViewClicked'");
    viewAddNoteButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.addCheckListButton, "method 'onViewClicked'");
    viewAddCheckListButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.archiveButton, "method 'onViewClicked'");
    viewArchiveButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.settingsButton, "method 'onViewClicked'");
    viewSettingsButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.moreAppsButton, "method 'onViewClicked'");
    viewMoreAppsButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c.b(source, R.id.comicsImageView, "method 'onViewClicked'");
    viewComicsImageView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
