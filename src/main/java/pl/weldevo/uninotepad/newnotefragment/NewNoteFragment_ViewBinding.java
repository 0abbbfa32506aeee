/*
 * Connects a NewNoteFragment to its layout. The constructor finds each view by id and casts it
 * into the matching fragment field, and for clickable views it attaches a listener that calls back
 * into the fragment; unbind reverses all of this. Besides target, a private field is kept for
 * every view that has a listener, including undo, redo and clearAll, which have no fragment field,
 * because unbind needs those references to detach the listeners. Construction must come before any
 * use of the fragment's view fields, and unbind may run only once.
 */
package pl.weldevo.uninotepad.newnotefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.uninotepad.R;

public class NewNoteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the marker that the bindings are
   * still active.
   */
  private NewNoteFragment target;

  /**
   * Holds the clicked view so unbind can remove its listener even after target.edit has been
   * nulled.
   */
  private View viewEdit;

  private View viewSave;

  private View viewDelete;

  private View viewArchive;

  private View viewShare;

  private View viewFab;

  private View viewImportant;

  private View viewReminder;

  private View viewFavorite;

  private View viewDrawButton;

  private View viewColor1;

  private View viewColor2;

  private View viewColor3;

  private View viewColor4;

  private View viewColor5;

  private View viewColor6;

  private View viewColor7;

  private View viewColor8;

  private View viewColor9;

  private View viewUndo;

  private View viewRedo;

  private View viewClearAll;

  /**
   * target is final because each anonymous listener captures it directly rather than reading
   * this.target, so those closures keep referring to the fragment until their listeners are
   * removed in unbind.
   */
  public NewNoteFragment_ViewBinding(final NewNoteFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it is first found as a plain View, then cast
    // for the field and stored for unbind.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, and the quoted field name appears in the message.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    // The layout must supply a ToggleableFreeDrawView here, not merely any View, or this cast
    // fails at bind time.
    target.drawPaper = Utils.findRequiredViewAsType(source, R.id.drawPaper, "field 'drawPaper'", ToggleableFreeDrawView.class);
    target.backgroundUni = Utils.findRequiredViewAsType(source, R.id.backgroundUni, "field 'backgroundUni'", ImageView.class);
    // Here and below, field names differ from ids (stickers from recyclerViewStickers, back from
    // recyclerViewBack), so renaming either side means changing this mapping.
    target.stickers = Utils.findRequiredViewAsType(source, R.id.recyclerViewStickers, "field 'stickers'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.recyclerViewBack, "field 'back'", RecyclerView.class);
    target.stickersImage = Utils.findRequiredViewAsType(source, R.id.imageViewStickers, "field 'stickersImage'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'backImage'", ImageView.class);
    // Ids edit_1 to edit_5 map in order to edit, save, delete, archive and share.
    view = Utils.findRequiredView(source, R.id.edit_1, "field 'edit' and method 'onViewClicked'");
    // castView throws if the view found by this id is not an ImageView.
    target.edit = Utils.castView(view, R.id.edit_1, "field 'edit'", ImageView.class);
    viewEdit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches the fragment once. The view is passed on because several buttons
    // share onViewClicked(View), which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edit_2 is the save button, despite its id.
    view = Utils.findRequiredView(source, R.id.edit_2, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.edit_2, "field 'save'", ImageView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_3, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.edit_3, "field 'delete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_4, "field 'archive' and method 'onViewClicked'");
    target.archive = Utils.castView(view, R.id.edit_4, "field 'archive'", ImageView.class);
    viewArchive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_5, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.edit_5, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sticker gets no listener, so it needs no saved view.
    target.sticker = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'sticker'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only fab calls the no-argument onViewClicked overload, so its handling lives apart from
        // the View-taking method that the other action buttons share.
        target.onViewClicked();
      }
    });
    // important, reminder and favorite go to the same onViewClicked(View) as the edit buttons.
    view = Utils.findRequiredView(source, R.id.important, "field 'important' and method 'onViewClicked'");
    target.important = Utils.castView(view, R.id.important, "field 'important'", ImageView.class);
    viewImportant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder, "field 'reminder' and method 'onViewClicked'");
    target.reminder = Utils.castView(view, R.id.reminder, "field 'reminder'", ImageView.class);
    viewReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onViewClicked'");
    target.favorite = Utils.castView(view, R.id.favorite, "field 'favorite'", ImageView.class);
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout, the three left icons and the unicorn image are field-only bindings without
    // listeners.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'linearLayout'", LinearLayout.class);
    // leftIconFavorite binds to the id spelled leftImageFavourite.
    target.leftIconImportant = Utils.findRequiredViewAsType(source, R.id.leftImageImportant, "field 'leftIconImportant'", ImageView.class);
    target.leftIconFavorite = Utils.findRequiredViewAsType(source, R.id.leftImageFavourite, "field 'leftIconFavorite'", ImageView.class);
    target.leftIconReminder = Utils.findRequiredViewAsType(source, R.id.leftImageReminder, "field 'leftIconReminder'", ImageView.class);
    target.unicorn = Utils.findRequiredViewAsType(source, R.id.unicorn, "field 'unicorn'", ImageView.class);
    // drawButton also routes through onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.drawButton, "field 'drawButton' and method 'onViewClicked'");
    target.drawButton = Utils.castView(view, R.id.drawButton, "field 'drawButton'", ImageView.class);
    viewDrawButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The draw and color menus, the seek bars and the backgrounds image are only looked up here;
    // any listeners for the seek bars must be set by the fragment itself.
    target.drawMenu = Utils.findRequiredViewAsType(source, R.id.drawMenu, "field 'drawMenu'", ConstraintLayout.class);
    // drawPaperRelative is typed RelativeLayout, so the layout must use that class or a subclass.
    target.drawPaperRelative = Utils.findRequiredViewAsType(source, R.id.drawPaperRelative, "field 'drawPaperRelative'", RelativeLayout.class);
    target.seekBarWidth = Utils.findRequiredViewAsType(source, R.id.seekBarWidth, "field 'seekBarWidth'", SeekBar.class);
    target.seekBarAlpha = Utils.findRequiredViewAsType(source, R.id.seekBarAlpha, "field 'seekBarAlpha'", SeekBar.class);
    target.colorMenu = Utils.findRequiredViewAsType(source, R.id.colorMenu, "field 'colorMenu'", ConstraintLayout.class);
    target.backgroundImagesFragment = Utils.findRequiredViewAsType(source, R.id.backgroundImagesFragment, "field 'backgroundImagesFragment'", ImageView.class);
    // Each color button from color1 to color9 has its own handler. Adding a color therefore means
    // a new field, a listener, a saved view and both unbind steps.
    view = Utils.findRequiredView(source, R.id.color1, "field 'color1' and method 'onColor1Clicked'");
    target.color1 = Utils.castView(view, R.id.color1, "field 'color1'", ImageView.class);
    viewColor1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Called without the view, since each color handler already knows its color.
        target.onColor1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color2, "field 'color2' and method 'onColor2Clicked'");
    target.color2 = Utils.castView(view, R.id.color2, "field 'color2'", ImageView.class);
    viewColor2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color3, "field 'color3' and method 'onColor3Clicked'");
    target.color3 = Utils.castView(view, R.id.color3, "field 'color3'", ImageView.class);
    viewColor3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color4, "field 'color4' and method 'onColor4Clicked'");
    target.color4 = Utils.castView(view, R.id.color4, "field 'color4'", ImageView.class);
    viewColor4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color5, "field 'color5' and method 'onColor5Clicked'");
    target.color5 = Utils.castView(view, R.id.color5, "field 'color5'", ImageView.class);
    viewColor5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color6, "field 'color6' and method 'onColor6Clicked'");
    target.color6 = Utils.castView(view, R.id.color6, "field 'color6'", ImageView.class);
    viewColor6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color7, "field 'color7' and method 'onColor7Clicked'");
    target.color7 = Utils.castView(view, R.id.color7, "field 'color7'", ImageView.class);
    viewColor7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor7Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color8, "field 'color8' and method 'onColor8Clicked'");
    target.color8 = Utils.castView(view, R.id.color8, "field 'color8'", ImageView.class);
    viewColor8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor8Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.color9, "field 'color9' and method 'onColor9Clicked'");
    target.color9 = Utils.castView(view, R.id.color9, "field 'color9'", ImageView.class);
    viewColor9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onColor9Clicked();
      }
    });
    // undo, redo and clearAll have no fragment field; their views are kept only in viewUndo,
    // viewRedo and viewClearAll for unbind.
    view = Utils.findRequiredView(source, R.id.undo, "method 'onUndoClicked'");
    viewUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Undo, redo and clear-all each call their own no-argument handler.
        target.onUndoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.redo, "method 'onRedoClicked'");
    viewRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRedoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAll, "method 'onClearAllClicked'");
    viewClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearAllClicked();
      }
    });
  }

  /**
   * Clears the fields and detaches the listeners, so neither the fragment nor the listeners keep
   * the old views reachable through these bindings.
   */
  @Override
  public void unbind() {
    NewNoteFragment target = this.target;
    // A second call throws, since the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied to a local first because this.target is cleared at once, while the field
    // lines below still need the fragment.
    this.target = null;

    // Every field assigned in the constructor, 38 in all, is nulled here, so a field added to the
    // constructor needs a matching line.
    target.background = null;
    target.drawPaper = null;
    target.backgroundUni = null;
    target.stickers = null;
    target.back = null;
    target.stickersImage = null;
    target.backImage = null;
    target.edit = null;
    target.save = null;
    target.delete = null;
    target.archive = null;
    target.share = null;
    target.sticker = null;
    target.fab = null;
    target.important = null;
    target.reminder = null;
    target.favorite = null;
    target.linearLayout = null;
    target.leftIconImportant = null;
    target.leftIconFavorite = null;
    target.leftIconReminder = null;
    target.unicorn = null;
    target.drawButton = null;
    target.drawMenu = null;
    target.drawPaperRelative = null;
    target.seekBarWidth = null;
    target.seekBarAlpha = null;
    target.colorMenu = null;
    target.backgroundImagesFragment = null;
    target.color1 = null;
    target.color2 = null;
    target.color3 = null;
    target.color4 = null;
    target.color5 = null;
    target.color6 = null;
    target.color7 = null;
    target.color8 = null;
    target.color9 = null;

    // Removing each listener drops the closure that captured target, which nulling the fields
    // alone would not do; each saved view reference is then nulled too.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewArchive.setOnClickListener(null);
    viewArchive = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewImportant.setOnClickListener(null);
    viewImportant = null;
    viewReminder.setOnClickListener(null);
    viewReminder = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewDrawButton.setOnClickListener(null);
    viewDrawButton = null;
    viewColor1.setOnClickListener(null);
    viewColor1 = null;
    viewColor2.setOnClickListener(null);
    viewColor2 = null;
    viewColor3.setOnClickListener(null);
    viewColor3 = null;
    viewColor4.setOnClickListener(null);
    viewColor4 = null;
    viewColor5.setOnClickListener(null);
    viewColor5 = null;
    viewColor6.setOnClickListener(null);
    viewColor6 = null;
    viewColor7.setOnClickListener(null);
    viewColor7 = null;
    viewColor8.setOnClickListener(null);
    viewColor8 = null;
    viewColor9.setOnClickListener(null);
    viewColor9 = null;
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewRedo.setOnClickListener(null);
    viewRedo = null;
    // clearAll is the last of the 22 listener views, and each listener set in the constructor has
    // one such pair of lines.
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;
  }
}
