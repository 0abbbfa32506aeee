/*
 * Shows Realm-backed note items as grid cells, either a text note (type 1001) or a preview of up
 * to four checklist entries (type 1002). Each cell also gets a background, an optional sticker and
 * small status icons, loaded with Glide, while checklist check marks are loaded with Picasso. Cell
 * sizes scale from the screen size read in the constructor. In selection mode, taps toggle an
 * item's selection through the NoteListController and check boxes appear; otherwise taps open the
 * item through the NewNoteCallback. Drag moves go to the controller as they happen, and positions
 * are saved once the drag ends.
 */
package pl.weldevo.uninotepad.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.RealmResults;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.ItemTouchListener;
import pl.weldevo.uninotepad.helper.ItemTouchViewHolder;
import pl.weldevo.uninotepad.mainactivity.NoteListController;
import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;

public class ItemGridAdapter extends RecyclerView.Adapter<ItemGridAdapter.ItemViewHolder> implements ItemTouchListener {


  /**
   * ItemViewHolder's constructor also overwrites this with the context of each cell it creates.
   */
  private Context context;
  private Resources resources;
  private NewNoteCallback noteOpenListener;
  /**
   * The selection, drag and move handlers do nothing when this is null, but binding reads
   * backgrounds and stickers from it.
   */
  private NoteListController noteActionListener;
  private RealmResults<Item> items;

  /**
   * Screen size in pixels, read once here; text, icon, padding and row sizes are fractions of
   * these values.
   */
  private int displayWidth;
  private int displayHeight;
  private boolean selectionMode;


  public ItemGridAdapter(RealmResults<Item> items, Context context, NewNoteCallback noteOpenListener, NoteListController noteActionListener) {
    super();
    this.items = items;
    this.context = context;
    this.noteActionListener = noteActionListener;
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    displayWidth = size.x;
    displayHeight = size.y;
    resources = context.getResources();
    this.noteOpenListener = noteOpenListener;
    this.selectionMode = false;
  }

  /**
   * Asks the controller to set the opposite of the current check flag, then reads isCheck() again
   * to pick the icon, and finally rebinds every cell so that all cells show the new selection.
   */
  private void onItemCheckToggled(Item item, ItemViewHolder itemViewHolder){
          if(noteActionListener != null) {
            noteActionListener.setItemSelected(item, !item.isCheck());

            updateCheckIcon(itemViewHolder, item);
            ItemGridAdapter.this.notifyDataSetChanged();
          }
  }

  /**
   * check_box_2 is used for a checked item and check_box_1 for an unchecked one.
   */
  private void updateCheckIcon(ItemViewHolder itemViewHolder, Item item) {
    if(item.isCheck())
      Glide.with(itemViewHolder.itemView).load(R.drawable.check_box_2).into(itemViewHolder.deleteCheck);
    else
      Glide.with(itemViewHolder.itemView).load(R.drawable.check_box_1).into(itemViewHolder.deleteCheck);
  }

  @Override
  public void onItemSwiped(int position) {

  }

  @Override
  public void onDragFinished() {
    // Positions are saved once per finished drag rather than on every intermediate move.
    if(noteActionListener != null) {
      noteActionListener.savePositions();
    }
  }

  public int lastPosition ;

  @Override
  public boolean onItemMoved(int fromPosition, int toPosition) {
    // The controller reorders its data before notifyItemMoved animates the change. True is
    // returned whether or not a controller exists.
    if(noteActionListener != null){
      noteActionListener.moveItem(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    return true;
  }



  @Override
  public int getItemCount() {
    // With a null result set the grid shows no rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public long getItemId(int position){
    // Realm can throw IllegalStateException here, for example for an object that is no longer
    // valid; the id is then -1.
    try {
      return items.get(position).getId();
    }catch (IllegalStateException e){
      return -1;
    }
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    // Click handlers below capture both this item and the bind-time position, and they read
    // items.get(position) again when clicked.
    Item item = items.get(position);



    if(selectionMode){
      Log.d("MenuGridAdapter", "onBindViewHolder: " + position + " " + item.getPosition() + " " +  item.isCheck());
      holder.deleteCheck.setVisibility(View.VISIBLE);
      updateCheckIcon(holder, items.get(position));
      // Tapping the check box toggles whatever item sits at the bind-time position.
      holder.deleteCheck.setOnClickListener(view -> {
        Log.d("MenuGridAdapter", "onBindViewHolder click: " + position + " " + item.getPosition() + " " +  item.isCheck());
        onItemCheckToggled(items.get(position), holder);
      });
    } else {
      holder.deleteCheck.setVisibility(View.GONE);
    }

    // Setting the listener on every bind replaces the one left by the holder's previous item.
    holder.itemView.setOnClickListener(view -> {
      if(!selectionMode) {
        noteOpenListener.openItem(item);
      } else {
        Log.d("MenuGridAdapter", "onBindViewHolder click: " + position + " " + item.getPosition() + " " +  item.isCheck());
        onItemCheckToggled(items.get(position), holder);
      }
    });

    // For a 1080 px wide screen, textSize = (int) 118.8 = 118 and iconsSize = (int) 32.4 = 32.
    int textSize = (int) (displayWidth * 0.11f);
    int iconsSize = (int) (displayWidth * 0.03f);

    Element background = noteActionListener.getBackground(item.getBackgroundId());
    // The background image is loaded from the app's assets folder, using the element's name as the
    // file name.
    Glide.with(holder.itemView).load("file:///android_asset/" + background.getName()).into(holder.background);


    // A sticker id of 0 means no sticker. Setting a transparent image clears any sticker that the
    // recycled holder still shows.
    if(item.getStickerId() != 0){
      Element sticker = noteActionListener.getSticker(item.getStickerId());
      Glide.with(holder.itemView).load("file:///android_asset/" + sticker.getName()).override(textSize, textSize).centerInside().into(holder.sticker);
    } else {
      holder.sticker.setImageResource(android.R.color.transparent);
    }

    if(item.isFavorite()){
      Glide.with(holder.itemView).load(R.drawable.ic_active_favorite).override(iconsSize, iconsSize).centerInside().into(holder.favoriteSmall);
    } else {
      holder.favoriteSmall.setImageResource(android.R.color.transparent);
    }

    // The brush icon shows only for a text note whose note part exists and is marked as a drawing.
    if(item.getNote() != null && item.getType() == 1001) {
      if (item.getNote().isDraw()) {
        Glide.with(holder.itemView).load(R.drawable.ic_brush).override(textSize, textSize).centerInside().into(holder.drawIcon);
      } else holder.drawIcon.setImageResource(android.R.color.transparent);
    } else {
      holder.drawIcon.setImageResource(android.R.color.transparent);
    }

    if(item.isImportant()){
      Glide.with(holder.itemView).load(R.drawable.ic_active_important).override(iconsSize, iconsSize).centerInside().into(holder.importantSmall);
    } else {
      holder.importantSmall.setImageResource(android.R.color.transparent);
    }

    if(item.isReminder()){
      Glide.with(holder.itemView).load(R.drawable.ic_active_reminder).override(iconsSize, iconsSize).centerInside().into(holder.reminderSmall);
    } else {
      holder.reminderSmall.setImageResource(android.R.color.transparent);
    }

    // Padding for both note types; at 1080 px wide, horizontal is (int) 62.64 = 62 and vertical is
    // (int) 43.2 = 43.
    int textH = (int) (displayWidth * 0.058f);
    int textV = (int) (displayWidth * 0.04f);

    // The same entry TextViews and dividers are added again on every bind. Android throws if
    // addView gets a view that still has a parent, so they must be removed first.
    holder.checklistItemsLayout.removeAllViews();

    // Any type other than 1001 or 1002 ends in the exception below.
    switch (item.getType()) {
      case 1001: {
        holder.noteText.setText(item.getText());
        holder.checklistLines.setImageBitmap(null);
        holder.noteText.setPadding(textH, textV, textH, textV);
        break;
      }
      case 1002: {
        // Text is emptied so that only the checklist entries show.
        holder.noteText.setText("");

        holder.checklistItemsLayout.setPadding(textH, textV, textH, textV);


        // Show at most four checklist entries as a preview.
        int limit = 0;
        // i indexes textViews and dividers. The loop stops after the fourth entry, when limit is 3
        // before the increment. This matches the four TextViews the holder has.
        int i = 0;
        for(ChecklistItem checklistItem : item.getChecklist().getChecklistItems()){
          holder.textViews[i].setText(checklistItem.getText());
          int resource = checklistItem.isCheckStatement() ? R.drawable.checked : R.drawable.unchecked;
          // An effectively final copy of i for the anonymous Target to use.
          int finalLimit = i;
          Target checkIcon = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
              // The loaded bitmap becomes the drawable to the left of the entry's text.
              Drawable d = new BitmapDrawable(resources, bitmap);
              holder.textViews[finalLimit].setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
          };
          // Picasso holds its target only weakly, so the entry's view keeps it while it loads.
          holder.textViews[i].setTag(checkIcon);
          // The icon is a quarter of textSize: for 1080 px, (int) 29.5 = 29 px square.
          Picasso.get().load(resource).resize((int) (textSize*0.25f), (int) (textSize*0.25f)).centerInside().into(checkIcon);

          holder.checklistItemsLayout.addView(holder.textViews[i]);
          // A divider follows each of the first three entries shown, so it also follows the last
          // one when there are fewer than four.
          if(i < 3) holder.checklistItemsLayout.addView(holder.dividers[i]);
          i++;
          if(limit++ == 3) break;
        }

        break;
      }
      default: {
        throw new IllegalArgumentException("onBindViewHolder got item without any type");
      }
    }
  }


  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false takes layout params from the parent and leaves attaching
    // to RecyclerView.
    ItemViewHolder ivh = new ItemViewHolder(
        LayoutInflater.from(parent.getContext())
        .inflate(R.layout.menu_grid_item, parent, false));

    // The cast needs a GridLayoutManager. Each row is 20% of screen height, so 384 px on a 1920 px
    // screen.
    GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) ivh.itemView.getLayoutParams();
    lp.height = (int)(displayHeight * 0.2f);
    ivh.itemView.setLayoutParams(lp);

    return ivh;
  }


  /**
   * Being an inner class, it writes the adapter's context field and reads it in onItemSelected.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder{
    @BindView(R.id.note_text)
     TextView noteText;

    @BindView(R.id.note_background)
     ImageView background;

    @BindView(R.id.checklist_lines)
     ImageView checklistLines;

    @BindView(R.id.note_sticker)
     ImageView sticker;

    @BindView(R.id.checklist_items)
     LinearLayout checklistItemsLayout;

    @BindView(R.id.importantSmall)
     ImageView importantSmall;

    @BindView(R.id.reminderSmall)
     ImageView reminderSmall;

    @BindView(R.id.favoriteSmall)
     ImageView favoriteSmall;
    @BindView(R.id.deleteItemImage)
     ImageView deleteCheck;
    @BindView(R.id.drawIcon)
     ImageView drawIcon;

    /**
     * Created once per holder and reused on every bind: four entry views for the four-entry cap,
     * and three dividers to go between them.
     */
    private final TextView[] textViews = new TextView[4];
    private View[] dividers = new View[3];

    private ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Width is read again here because the adapter's field is not used. Text size is 3% of it,
      // so 32.4 px at 1080 px.
      WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      int displayWidth = size.x;
      // Replaces the adapter-wide context with this cell's context.
      context = itemView.getContext();

      noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, displayWidth*0.03f);

      for (int i = 0; i < 3; i++) {
        dividers[i] =  new View(itemView.getContext());
        dividers[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                itemView.getContext().getResources().getDisplayMetrics())));
        dividers[i].setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorWhite));
      }

      // Entries stay on one line and end in an ellipsis when too long.
      for (int i = 0; i < 4; i++) {

        textViews[i] = new TextView(itemView.getContext());
        textViews[i].setMaxLines(1);
        textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,displayWidth*0.03f);
        textViews[i].setEllipsize(TextUtils.TruncateAt.END);
        textViews[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
      }
    }






    @Override
    public void onItemSelected() {
      // Highlight shown while the cell is being dragged.
      itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorUpperGreyOpa));
    }

    @Override
    public void onItemClear() {
      // Color 0 is fully transparent and removes the drag highlight.
      itemView.setBackgroundColor(0);
    }

  }

  public void refresh(){
    notifyDataSetChanged();
  }

  /**
   * Only switching the mode on triggers a full rebind here. The return value is the new mode.
   */
  public boolean toggleSelectionMode() {
    if(!selectionMode){
      selectionMode = true;
        notifyDataSetChanged();
    } else {
      selectionMode = false;
    }
    return selectionMode;
  }
}
