/*
 * Displays a RealmList of ChecklistItem as editable rows, each with a tick icon and a text field.
 * Typing flows from a row's EditText through its ItemTextWatcher into the item at the row's
 * current position. Enter asks NewNotePresenter to append an item, and Delete on an empty row asks
 * it to remove that row; the adapter then notifies the RecyclerView. Each holder gets one watcher
 * when it is created, and every bind resets that watcher's position.
 */
package pl.weldevo.uninotepad.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.realm.RealmList;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.newnotefragment.NewNotePresenter;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ItemViewHolder> {

    private RealmList<ChecklistItem> items;
    private NewNotePresenter presenter;

    public CheckListAdapter(RealmList<ChecklistItem> items, NewNotePresenter presenter, Activity activity) {

        this.items = items;
        this.presenter = presenter;
        this.activity = activity;
    }

    /**
     * dontAnimate skips Glide's cross-fade, so the icon changes at once on a tap.
     */
    private void loadCheckIcon(boolean isChecked, ImageView img_check) {
        if (isChecked) {
            Glide.with(img_check).load(R.drawable.checked).dontAnimate().into(img_check);
        } else {
            Glide.with(img_check).load(R.drawable.unchecked).dontAnimate().into(img_check);
        }
    }

    private Activity activity;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        loadCheckIcon(items.get(position).isCheckStatement(), holder.image);
        holder.image.setOnClickListener(view -> {
            // Inverts the stored state and updates both the icon and the item, so a tap on an
            // unchecked row shows the checked drawable and stores true.
            boolean isChecked = !items.get(position).isCheckStatement();
            loadCheckIcon(isChecked, holder.image);
            items.get(position).setCheckStatement(isChecked);
        });
        // This must run before setText below, because setText fires onTextChanged; otherwise the
        // bound text would be written into the item the holder showed before.
        holder.watcher.setPosition(position);
        holder.text.setText(items.get(position).getText());
        // Every Delete key release is consumed, but an item is removed only when the list has more
        // than one item and the row is empty. With three rows, Delete on an empty third row
        // removes it; on the only remaining row it does nothing.
        holder.text.setOnKeyListener((view, i, keyEvent) -> {
            Log.d("CheckListAdapter", "onKey: ");
            if (keyEvent.getAction() == KeyEvent.ACTION_UP
                    && (i == KeyEvent.KEYCODE_DEL)) {

                if(getItemCount()>1 && getItemCount()>position && holder.text.getText().length()==0){
                    presenter.removeChecklistItem(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();

                }
                return true;
            }

            return false;
        });
        // Binding the last row moves the cursor to its end and focuses it, so a row just appended
        // by Enter takes the next keystrokes.
        if(getItemCount()-1==position){
            holder.text.setSelection(holder.text.length());

            holder.text.requestFocus();
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checklist_item_view, parent, false);

        ItemViewHolder viewHolder = new ItemViewHolder(view, new ItemTextWatcher());
        return viewHolder;
    }

    private class ItemTextWatcher implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.d("CheckListAdapter", "beforeTextChanged: " + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String text = s.toString();
            // A trailing newline means Enter was pressed, and the item stores the text without it,
            // e.g. "milk\n" becomes "milk". A new item is appended only if the text has other
            // characters and the last item's text is not empty. So Enter on a blank row, or while
            // an empty row already ends the list, adds nothing.
            if (s.toString().endsWith("\n")) {
                items.get(position).setText(text.substring(0, text.length() - 1));
                String withoutNewlines = s.toString().replace("\n", "");
                String lastText = items.get(getItemCount() - 1).getText();
                if (withoutNewlines.length() > 0 && !lastText.equals("")) {
                    ChecklistItem newItem = presenter.addChecklistItem();
                    int indexItem = items.indexOf(newItem);
                    notifyItemInserted(indexItem);
                    notifyDataSetChanged();
                    presenter.scrollChecklistToEnd();
                }
            } else {
                items.get(position).setText(text);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.d("CheckListAdapter", "afterTextChanged: " + s);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.check_statement_image)
        ImageView image;
        @BindView(R.id.check_item_text)
        public EditText text;
        @BindView(R.id.checklist_line)
        ImageView line;

        public ItemTextWatcher watcher;

        public ItemViewHolder(View itemView, ItemTextWatcher watcher) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Glide.with(itemView).load(R.drawable.checklist_line).into(line);

            WindowManager wm = (WindowManager) (itemView.getContext()).getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int w = size.x;
            // The text size is 5.5% of the display width in pixels, e.g. 59.4 px on a display 1080
            // px wide.
            text.setTextSize(COMPLEX_UNIT_PX, w * .055f);
            this.watcher = watcher;
            this.text.addTextChangedListener(watcher);
        }


    }
}
