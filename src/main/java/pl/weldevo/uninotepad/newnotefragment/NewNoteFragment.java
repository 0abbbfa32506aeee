package pl.weldevo.uninotepad.newnotefragment;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.SoundEffects;
import app.share.ShareIntents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rm.freedrawview.FreeDrawSerializableState;
import com.rm.freedrawview.PathDrawnListener;
import com.squareup.picasso.Picasso;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import io.realm.RealmList;

import java.sql.Date;
import java.util.Calendar;
import java.util.Random;

import javax.inject.Inject;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.adapter.CheckListAdapter;
import pl.weldevo.uninotepad.adapter.HorizontalListAdapter;
import pl.weldevo.uninotepad.customdialogfragment.CustomDialogFragment;
import pl.weldevo.uninotepad.helper.MemoryFlags;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Checklist;
import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Note;
import pl.weldevo.uninotepad.model.UserInfo;

/**
 * This class represents new note fragment. It consists of all logic
 * responsible for creating new note. Each time this class defines new note's state depending
 * on save or delete clicked.
 */

public class NewNoteFragment extends Fragment implements NewNoteCallback, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, SeekBar.OnSeekBarChangeListener, PathDrawnListener, CustomDialogFragment.DialogListener {

    //region variables
    @Inject
    NewNotePresenter presenter;
    @BindView(R.id.back)
    RecyclerView back;
    @BindView(R.id.stickers)
    RecyclerView stickers;
    @BindView(R.id.background)
    ImageView background;
    @BindView(R.id.sticker)
    ImageView sticker;
    @BindView(R.id.backgroundUni)
    ImageView backgroundUni;
    @BindView(R.id.stickersImage)
    ImageView stickersImage;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.backgroundImagesFragment)
    ImageView backgroundImagesFragment;
    @BindView(R.id.drawPaper)
    ToggleableFreeDrawView drawPaper;
    @BindView(R.id.drawMenu)
    ConstraintLayout drawMenu;
    @BindView(R.id.drawButton)
    ImageView drawButton;
    @BindView(R.id.colorMenu)
    ConstraintLayout colorMenu;
    @BindView(R.id.edit_1)
    ImageView edit;
    @BindView(R.id.edit_2)
    ImageView save;
    @BindView(R.id.edit_3)
    ImageView delete;
    @BindView(R.id.edit_4)
    ImageView archive;
    @BindView(R.id.edit_5)
    ImageView share;
    @BindView(R.id.fab)
    ImageView fab;
    @BindView(R.id.important)
    ImageView important;
    @BindView(R.id.favorite)
    ImageView favorite;
    @BindView(R.id.reminder)
    ImageView reminder;
    @BindView(R.id.leftIconFavorite)
    ImageView leftIconFavorite;
    @BindView(R.id.leftIconImportant)
    ImageView leftIconImportant;
    @BindView(R.id.leftIconReminder)
    ImageView leftIconReminder;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.unicorn)
    ImageView unicorn;
    @BindView(R.id.seekbar_alpha)
    SeekBar seekBarAlpha;
    @BindView(R.id.seekbar_width)
    SeekBar seekBarWidth;
    @BindView(R.id.drawPaperRelative)
    RelativeLayout drawPaperRelative;
    @BindView(R.id.colorImage1)
    ImageView color1;
    @BindView(R.id.colorImage2)
    ImageView color2;
    @BindView(R.id.colorImage3)
    ImageView color3;
    @BindView(R.id.colorImage4)
    ImageView color4;
    @BindView(R.id.colorImage5)
    ImageView color5;
    @BindView(R.id.colorImage6)
    ImageView color6;
    @BindView(R.id.colorImage7)
    ImageView color7;
    @BindView(R.id.colorImage8)
    ImageView color8;
    @BindView(R.id.colorImage9)
    ImageView color9;
    ImageView selectedColorView;
    Unbinder unbinder;

    private HorizontalListAdapter stickerAdapter;
    private HorizontalListAdapter backgroundAdapter;
    private int screenWidth, noteType, alarmYear, alarmMonth, alarmDay, alarmHour, alarmMinute;
    private boolean iconsVisible, saved, archiving, deleting, newNote;
    private Item item;
    private Activity activity;
    private ItemListView host;
    private RecyclerView checklistView;
    private CheckListAdapter checklistAdapter;
    private Animation swipeAnimation, slideOutAnimation;
    private SoundEffects soundPlayer;
    private RealmList<ChecklistItem> checklistItems;
    private boolean checklistFocused = false;
    private UserInfo userInfo;
    private EditText noteField;
    private Handler handler = new Handler();
    //endregion

    /**
     * Loads grid with backgrounds and handles click events on background items.
     * selectedId defines user's MRU (Most Recently Used) background, the one that is selected.
     */
    private void loadBackgrounds(long selectedId) {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        back.setLayoutManager(horizontalLayoutManager);
        backgroundAdapter = new HorizontalListAdapter(userInfo, background, getActivity(), presenter.getBackgrounds(), true, selectedId, NewNoteFragment.this, 1);
        back.setAdapter(backgroundAdapter);
        back.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInLeftAnimator());
        setBackground(backgroundAdapter.selectedId);
    }

    /**
     * Loads grid with stickers and handles click events on sticker items.
     * selectedId defines user's MRU (Most Recently Used) sticker, the one that is selected.
     */
    private void loadStickers(long selectedId) {
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        stickers.setLayoutManager(horizontalLayoutManager);
        stickerAdapter = new HorizontalListAdapter(userInfo, background, getActivity(), presenter.getStickers(), true, selectedId, NewNoteFragment.this, 0);
        stickers.setAdapter(stickerAdapter);

        setStickerImage(stickerAdapter.selectedId);
    }

    /**
     * This method creates a new custom check list item and adds it to checklist.
     */
    public ChecklistItem addChecklistItem() {
        ChecklistItem cItem = new ChecklistItem();
        cItem.setText("");
        cItem.setCheckStatement(false);
        // The new item goes into the list shared with the adapter and the note's checklist.
        // Callers must notify the adapter themselves.
        checklistItems.add(cItem);
        return cItem;
    }

    public void restoreBackground(long id) {
        loadBackgrounds(id);
    }

    public void restoreSticker(long id) {
        loadStickers(id);
    }

    /**
     * Clears check list item at specified position.
     *
     * @param position: position of checklist item to clear.
     */
    public void removeChecklistItem(int position) {
        checklistItems.remove(position);
    }

    /**
     * Setups new note by given object and set values o them.
     *
     * @param item: new note object.
     */
    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * This method sets note views corresponding to item type.
     */
    private void setupNoteView() {

        if (userInfo != null && userInfo.isPaint()) {
            drawPaper.setVisibility(View.VISIBLE);
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) drawPaperRelative.getLayoutParams();
        // With screenWidth 1080 the drawing area is 864 px high and 972 px wide.
        lp.height = (int) (screenWidth * 0.8f);
        lp.width = (int) (screenWidth * 0.9f);
        drawPaperRelative.setLayoutParams(lp);


        int calculatedLeftPadding = (int) (screenWidth * 0.058f);
        // With screenWidth 1080 the padding is left 62, top 86 and right 136 (62 + 62 * 1.2 =
        // 136.4, truncated).
        linearLayout.setPadding(calculatedLeftPadding, (int) (screenWidth * 0.08f), (int) (calculatedLeftPadding + calculatedLeftPadding * 1.2f), 0);

        if (noteType == 1001) {
            ScrollView scrollView = new ScrollView(getActivity());
            ScrollView.LayoutParams slp = new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * 0.62f));
            scrollView.setLayoutParams(slp);


            // Create and initialise EditText
            noteField = new EditText(getActivity());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            noteField.setLayoutParams(params);

            noteField.setBackgroundColor(Color.TRANSPARENT);
            noteField.setTextColor(Color.BLACK);

            scrollView.addView(noteField);
            linearLayout.addView(scrollView);
            RelativeLayout.LayoutParams pParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(pParams);
            noteField.setOnClickListener(view -> checklistFocused = true);
            // The text size is in raw pixels; at width 1080 it is 59 px.
            noteField.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 0.055f);
            // A text note without a Note object gets an empty one, so later saves can call
            // item.getNote() without a null check.
            if (item.getNote() == null) {
                Note note = new Note();
                note.setText("");
                item.setNote(note);
            } else {

                noteField.setText(item.getText());
                Gson gson = new Gson();
                FreeDrawSerializableState state = gson.fromJson(item.getNote().getDraw(), FreeDrawSerializableState.class);
                drawPaper.restoreStateFromSerializable(state);

                // Gson returns null for a note without stored drawing JSON, and then the card
                // background is shown.
                if (state == null) {
                    backgroundUni.setVisibility(View.VISIBLE);
                } else if (drawPaper.getUndoCount() > 0) {
                    Log.d("ContentValues", "addViewNote: " + drawPaper.getUndoCount());
                    backgroundUni.setVisibility(View.GONE);
                }

            }

        } else if (noteType == 1002) {
            // Checklists have no drawing area; updateFabMargins also leaves the draw button hidden
            // for type 1002.
            drawPaperRelative.setVisibility(View.GONE);
            drawButton.setVisibility(View.GONE);

            // Create and initialise recyclerView of view for Checklist
            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            checklistView = new RecyclerView(activity);

            //Set layout params to recycler view
            checklistView.setLayoutManager(llm);
            checklistView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (screenWidth * 0.58f)));

            // Adapter: take data and render to recycler view, manage view
            if (item.getChecklist().getChecklistItems() == null) {
                checklistItems = new RealmList<>();
                addChecklistItem();
                item.getChecklist().setChecklistItems(checklistItems);
            } else {
                checklistItems = item.getChecklist().getChecklistItems();
            }
            checklistAdapter = new CheckListAdapter(checklistItems, presenter, getActivity());

            // Add adapter to RecyclerView
            checklistView.setAdapter(checklistAdapter);
            checklistView.setOnClickListener(view -> checklistFocused = true);

            linearLayout.addView(checklistView);
        }
    }

    /**
     * This method scrolls checklist to the end.
     */
    public void scrollChecklistToEnd() {
        checklistView.scrollToPosition(checklistAdapter.getItemCount() - 1);
    }

    /**
     * This method updates sticker or background.
     *
     * @param id   of element.
     * @param type of element.
     */
    @Override
    public void updateElement(long id, int type) {
        // The type matches the last argument given to HorizontalListAdapter: 0 for stickers, 1 for
        // backgrounds.
        if (type == 0) {
            setStickerImage(id);
        } else if (type == 1) {
            setBackground(id);
        }
    }

    /**
     * Loads background which is associated with background image.
     *
     * @param backgroundId: the id of background to be loaded.
     */
    private void setBackground(long backgroundId) {
        // An id of -1 is only logged; the lookup below still runs with it.
        if (backgroundId == -1) {
            Log.d("ContentValues", "setBackground: ");
        }
        loadAssetImage(presenter.getBackground(backgroundId).getName(),
                background,
                0.91f);

        Glide.with(backgroundUni).load(R.drawable.uni_karteczka).override((int) (screenWidth * 0.91f),
                (int) (screenWidth * 0.91f)).centerInside().dontAnimate().into(backgroundUni);

    }

    /**
     * Loads hidden sticker from asset, if user selected one from the grid.
     * @param stickerId: the id of sticker to be loaded.
     */
    private void setStickerImage(long stickerId) {
        // Sticker id 0 means no sticker, and the view is cleared to transparent.
        if (stickerId != 0L) {
            loadAssetImage(
                    presenter.getSticker(stickerId).getName(),
                    sticker,
                    0.12f);
        } else {
            sticker.setImageResource(android.R.color.transparent);
        }
    }


    /**
     * This method clears text of the note or items of the checklist.
     */
    public void clearContent() {
        if (noteType == 1001) {
            if (noteField != null) {
                noteField.setText("");
                Log.d("ContentValues", "clearText: ");
            }
        } else {
            // Leaves exactly one blank item, so the checklist is never empty after clearing. The
            // adapter is told afterwards because addChecklistItem does not notify it.
            checklistItems.clear();
            addChecklistItem();
            checklistAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This method inflates dialog fragment to ask user about deleting note.
     */
    private void showDeleteDialog() {
        // The flag must be set before the dialog opens, because onOk uses it to decide which
        // action was confirmed. A cancelled archive dialog leaves its flag set, so it is cleared.
        deleting = true;
        archiving = false;
        CustomDialogFragment newFragment = CustomDialogFragment.newInstance(getActivity().getString(R.string.deletetext), R.drawable.ic_warning);
        newFragment.setListener(this);
        // The dialog is added to the back stack so that the back press issued by onOk or onCancel
        // closes it.
        getActivity().getFragmentManager().beginTransaction().add(R.id.fragmentMenu, newFragment, "").addToBackStack(null).commit();
    }

    /**
     * This method inflates dialog fragment to ask user about moving note to archive.
     */
    private void showArchiveDialog() {
        archiving = true;
        deleting = false;
        CustomDialogFragment newFragment = CustomDialogFragment.newInstance(getActivity().getString(R.string.do_you_want_to_put_this_n_note_to_archive), R.drawable.ic_cards);
        newFragment.setListener(this);
        getActivity().getFragmentManager().beginTransaction().add(R.id.fragmentMenu, newFragment, "").addToBackStack(null).commit();
    }


    /**
     * This method saves note when user clicks on save button.
     */
    public void saveNote() {
        // Set first so that onDestroyView, which runs after the back-stack pop, does not save a
        // second time.
        saved = true;
        String text = "";
        if (noteType == 1001) {
            text = getNoteText();
        }

        //Set background's id which is currently selected
        item.setBackgroundId(backgroundAdapter.selectedId);
        //Set sticker's id which is currently selected
        item.setStickerId(stickerAdapter.selectedId);

        final long miliseconds = System.currentTimeMillis();

        java.sql.Date date = new java.sql.Date(miliseconds);
        if (newNote) {
            if (noteType == 1001) {
                // A new text note is stored only when it has text or at least one drawn path; an
                // untouched new note leaves nothing behind.
                if (!text.equals("") || drawPaper.getUndoCount() > 0) {
                    Note note = new Note();
                    note.setText(text);
                    FreeDrawSerializableState state = drawPaper.getCurrentViewStateAsSerializable();

                    Gson gson = new Gson();
                    note.setDraw(gson.toJson(state));
                    Log.d("ContentValues", "saveNote: " + drawPaper.getUndoCount());

                    // The boolean overload records whether the drawing has any paths; the
                    // serialized state is stored separately through the String overload.
                    if (drawPaper.getUndoCount() > 0) {
                        note.setDraw(true);
                    } else {
                        note.setDraw(false);
                    }


                    item.setNote(note);
                    item.setCreationDate(date);
                    item.setType(1001);
                    presenter.saveNote(item);
                }
            } else if (noteType == 1002) {
                boolean isChecklistEmpty = checklistItems.size() == 0 || checklistItems.get(0).getText().equals("");
                if (checklistItems.size() > 0 && !isChecklistEmpty) {
                    Checklist checklist = new Checklist();
                    checklist.setChecklistItems(checklistItems);
                    item.setChecklist(checklist);
                    item.setType(1002);
                    presenter.saveChecklist(item);
                }
            }
        } else {     // editing existing note, do an update
            if (noteType == 1001) {
                item.getNote().setText(text);
                item.setUpdateDate(date);

                item.setType(1001);
                Log.d("ContentValues", "saveNote: " + drawPaper.getUndoCount());

                if (drawPaper.getUndoCount() > 0) {
                    item.getNote().setDraw(true);
                } else {
                    item.getNote().setDraw(false);
                }


                FreeDrawSerializableState state = drawPaper.getCurrentViewStateAsSerializable();
                Gson gson = new Gson();
                item.getNote().setDraw(gson.toJson(state));


                presenter.saveNote(item);
            } else if (noteType == 1002) {
                Checklist checklist = item.getChecklist();
                checklist.setChecklistItems(checklistItems);
                item.setChecklist(checklist);
                item.setType(1002);
                presenter.saveChecklist(item);
            }
        }
    }

    /**
     * Loads image from asset and apply scaling to it.
     *
     * @param image:        string name of image which is under asset directory.
     * @param whereToStore: identification of image view in which loaded image should be shown.
     * @param scale:        the factor which defines how big should be size of loaded image.
     */
    private void loadAssetImage(String image, ImageView whereToStore, float scale) {
        // The square target size is screenWidth * scale. A background at 0.91 on a 1080 px screen
        // is 982 px, and a sticker at 0.12 is 129 px.
        Glide.with(whereToStore).load("file:///android_asset/" + image).override((int) (screenWidth * scale),
                (int) (screenWidth * scale)).centerInside().dontAnimate().into(whereToStore);
    }

    /**
     * Sets icon to proper image resource.
     *
     * @param resource:     image resource of icon.
     * @param whereToStore: identification of image view in which icon should be shown.
     */
    private void setIconImage(int resource, ImageView whereToStore) {
        loadResourceImage(resource, whereToStore, 0.1f);
    }

    /**
     * Updates margins and corresponding size for fab button.
     */
    private void updateFabMargins() {
        if (fab != null) {
            //Set proper margin for fabButton
            RelativeLayout.LayoutParams fabLayoutParams = (RelativeLayout.LayoutParams) fab.getLayoutParams();
            // Negative margins pull the icons left of their anchor. The cast truncates toward
            // zero, so -0.88 * 1080 gives -950.
            fabLayoutParams.setMargins((int) (screenWidth * -0.88f), (int) (screenWidth * 0.68f), 0, 0);
            fab.setLayoutParams(fabLayoutParams);

            if (userInfo != null && userInfo.isPaint()) {
                if (noteType != 1002) {
                    drawButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams drawButtonParams = (RelativeLayout.LayoutParams) drawButton.getLayoutParams();
                    drawButtonParams.setMargins((int) (screenWidth * -0.17f), (int) (screenWidth * 0.69f), 0, 0);
                    drawButton.setLayoutParams(drawButtonParams);
                }
            }

            //Set proper margin depending on screen size for fab important icon
            RelativeLayout.LayoutParams importantLayoutParams = (RelativeLayout.LayoutParams) important.getLayoutParams();
            importantLayoutParams.setMargins((int) (screenWidth * -0.88f), (int) (screenWidth * 0.52f), 0, 0);
            important.setLayoutParams(importantLayoutParams);

            //Set proper margin depending on screen size for fab reminder icon
            RelativeLayout.LayoutParams reminderLayoutParams = (RelativeLayout.LayoutParams) reminder.getLayoutParams();
            reminderLayoutParams.setMargins((int) (screenWidth * -0.74f), (int) (screenWidth * 0.58f), 0, 0);
            reminder.setLayoutParams(reminderLayoutParams);

            //Set proper margin depending on screen size for fab favorite icon
            RelativeLayout.LayoutParams favoriteLayoutParams = (RelativeLayout.LayoutParams) favorite.getLayoutParams();
            favoriteLayoutParams.setMargins((int) (screenWidth * -0.68f), (int) (screenWidth * 0.72f), 0, 0);
            favorite.setLayoutParams(favoriteLayoutParams);
        }
    }

    /**
     * Loads image from resource and apply scaling to it.
     *
     * @param whatToLoad:   identification number of image which is under resources directory.
     * @param whereToStore: identification of image view in which loaded image should be shown.
     * @param scale:        the factor which defines how big should be size of loaded image.
     */
    private void loadResourceImage(int whatToLoad, ImageView whereToStore, float scale) {
        Glide.with(whereToStore).load(whatToLoad).override((int) (screenWidth * scale),
                (int) (screenWidth * scale)).centerInside().dontAnimate().into(whereToStore);
    }

    /**
     * Loads image from resources. The purpose of this method is to load background
     * which is visible behind uni card
     */
    private void loadBackgroundImages() {
        // The decorative background is loaded only on high-memory devices.
        if (MemoryFlags.isHighMemory(getActivity()))
            Glide.with(backgroundImagesFragment).load(R.drawable.bg_app).into(backgroundImagesFragment);
    }

    /**
     * Updates margins and corresponding size for fab left icons.
     */
    private void updateLeftIconMargins() {
        //Set proper margin depending on screen size for fab favorite icon on left side
        RelativeLayout.LayoutParams leftFavoriteParams = (RelativeLayout.LayoutParams) leftIconFavorite.getLayoutParams();
        leftFavoriteParams.setMargins((int) (screenWidth * -0.87f), (int) (screenWidth * -0.01f), 0, 0);
        leftIconFavorite.setLayoutParams(leftFavoriteParams);

        //Set proper margin depending on screen size for fab important icon on left side
        RelativeLayout.LayoutParams leftImportantParams = (RelativeLayout.LayoutParams) leftIconImportant.getLayoutParams();
        leftImportantParams.setMargins((int) (screenWidth * -0.77f), (int) (screenWidth * -0.01f), 0, 0);
        leftIconImportant.setLayoutParams(leftImportantParams);

        //Set proper margin depending on screen size for fab reminder icon on left side
        RelativeLayout.LayoutParams leftReminderParams = (RelativeLayout.LayoutParams) leftIconReminder.getLayoutParams();
        leftReminderParams.setMargins((int) (screenWidth * -0.67f), (int) (screenWidth * -0.01f), 0, 0);
        leftIconReminder.setLayoutParams(leftReminderParams);
    }

    /**
     * Makes icon visible and loads image resource into it.
     *
     * @param whatToLoad: identification number of image which is under resources directory.
     */
    private void showResourceIcon(int whatToLoad, ImageView whereToLoad) {
        whereToLoad.setVisibility(View.VISIBLE);
        loadResourceImage(whatToLoad, whereToLoad, 0.12f);
    }

    /**
     * Hides image which is apply by reference to this method.
     */
    private void hideImage(ImageView whereToStore) {
        whereToStore.setImageBitmap(null);
        whereToStore.setVisibility(View.GONE);
    }

    /**
     * Updates margins and corresponding size for stickers depending on available screen size.
     */
    private void updateStickerMargins() {
        //Set proper margin for sticker which position depends on screen size.

        RelativeLayout.LayoutParams stickerLayoutParams = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
        stickerLayoutParams.setMargins((int) (screenWidth * -0.2f), (int) (screenWidth * -0.005f), 0, 0);
        sticker.setLayoutParams(stickerLayoutParams);
    }

    /**
     * Loads edit buttons' images and sets their margins depending on screen size.
     */
    private void setupEditButtons(View view) {

        // bind images
        Picasso.get().load(R.drawable.edit_1).into(edit);
        Picasso.get().load(R.drawable.edit_2).into(save);
        Picasso.get().load(R.drawable.edit_3).into(delete);
        Picasso.get().load(R.drawable.edit_4).into(archive);
        Picasso.get().load(R.drawable.edit_5).into(share);

        RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) edit.getLayoutParams();
        RelativeLayout.LayoutParams saveParams = (RelativeLayout.LayoutParams) save.getLayoutParams();
        RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) delete.getLayoutParams();
        RelativeLayout.LayoutParams archiveParams = (RelativeLayout.LayoutParams) archive.getLayoutParams();
        RelativeLayout.LayoutParams shareParams = (RelativeLayout.LayoutParams) share.getLayoutParams();

        float horizontalPosition = -0.064f;
        float verticalPositionEdit = 0.035f;
        float verticalPositionSave = -0.07f;
        // Up to three height bands set the top margins: at most 800 px uses -0.07, 800 to 1390 px
        // uses -0.02, and above 1390 px uses 0.01 for all buttons except edit.
        if (activity.getResources().getDisplayMetrics().heightPixels > 800 && activity.getResources().getDisplayMetrics().heightPixels <= 1390) {
            verticalPositionSave = -0.02f;
        }
        float verticalPositionDelete = verticalPositionSave;
        float verticalPositionArchive = verticalPositionSave;
        float verticalPositionShare = verticalPositionSave;

        if (activity.getResources().getDisplayMetrics().heightPixels > 1390) {
            verticalPositionShare = verticalPositionSave = verticalPositionDelete = verticalPositionArchive = 0.01f;
        }

        Log.i("ContentValues", "setEditMiniButtonsViews: " + activity.getResources().getDisplayMetrics().heightPixels);

        float density = activity.getResources().getDisplayMetrics().density;
        // The top margin is also scaled by density. With width 1080, density 3 and 0.035, the edit
        // button's margin is 113 px.
        editParams.setMargins((int) (screenWidth * horizontalPosition), (int) (screenWidth * verticalPositionEdit * density), 0, 0);
        saveParams.setMargins((int) (screenWidth * horizontalPosition), (int) (screenWidth * verticalPositionSave * density), 0, 0);
        deleteParams.setMargins((int) (screenWidth * horizontalPosition), (int) (screenWidth * verticalPositionDelete * density), 0, 0);
        archiveParams.setMargins((int) (screenWidth * horizontalPosition), (int) (screenWidth * verticalPositionArchive * density), 0, 0);
        shareParams.setMargins((int) (screenWidth * horizontalPosition), (int) (screenWidth * verticalPositionShare * density), 0, 0);

        edit.setLayoutParams(editParams);
        save.setLayoutParams(saveParams);
        delete.setLayoutParams(deleteParams);
        archive.setLayoutParams(archiveParams);
        share.setLayoutParams(shareParams);

        if (item.isArchive()) {
            archive.setVisibility(View.GONE);
        }
    }

    /**
     * This method shows proper icon for fab and its pair on left side.
     */
    private void showIconPair(ImageView mainIcon, int image, int pairImage, ImageView pairIcon) {
        setIconImage(image, mainIcon);
        showResourceIcon(pairImage, pairIcon);
    }

    /**
     * This method changes color of icon when clicked and show its pair on left side.
     *
     * @param type: type of fab button to recognize which icon exactly should be changed.
     */
    private void toggleIcon(int type, ImageView icon) {
        if (type == 1) {
            // Clicked for important, change color
            if (item.isImportant()) {
                //Turn it off
                item.setImportant(false);
                setIconImage(R.drawable.ic_fab_important_off, icon);
                hideImage(leftIconImportant);
            } else {
                //Turn it on
                // play animation in action
                if (userInfo.isAnimation()) {
                    playStarAnimation(icon, R.drawable.stars22);
                }
                item.setImportant(true);
                showIconPair(icon, R.drawable.ic_fab_important_on, R.drawable.ic_active_important, leftIconImportant);
            }
        } else if (type == 3) {
            if (item.isFavorite()) {
                //Turn it off
                item.setFavorite(false);
                setIconImage(R.drawable.ic_fab_favorite_off, icon);
                hideImage(leftIconFavorite);
            } else {
                // play animation in action
                if (userInfo.isAnimation()) {
                    playStarAnimation(icon, R.drawable.favorite22);
                }
                //Turn it on
                item.setFavorite(true);
                showIconPair(icon, R.drawable.ic_fab_favorite_on, R.drawable.ic_active_favorite, leftIconFavorite);
            }
        } else if (type == 2) {
            if (item.isReminder()) {
                //Turn it off
                item.setReminder(false);
                setIconImage(R.drawable.ic_fab_reminder_off, icon);
                hideImage(leftIconReminder);
            } else {
                //Turn it on
                item.setReminder(true);
                showIconPair(icon, R.drawable.ic_fab_reminder_on, R.drawable.ic_active_reminder, leftIconReminder);
            }

        }
    }

    /**
     * This method shows date picker to user and choose proper listener and parent view on host.
     */
    private void showDatePicker() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        //Choose parent and listener on host
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * This method shows time picker to user and choose proper listener and parent view on host.
     */
    private void showTimePicker() {

        Calendar mcurrentTime = Calendar.getInstance();
        int mHour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int mMinute = mcurrentTime.get(Calendar.MINUTE);

        //Choose parent and listener on host
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), this, mHour, mMinute, true);
        timePickerDialog.show();
    }

    /**
     * This method schedules alarm notification in the service.
     */
    private void scheduleAlarm() {
        // schedule alarm
        Calendar myCalendar = Calendar.getInstance();
        // The month is zero-based, as delivered by onDateSet, and seconds are forced to 0. The
        // diff on the next line is only logged; a time in the past is still handed to
        // AlarmManager.
        myCalendar.set(alarmYear, alarmMonth, alarmDay, alarmHour, alarmMinute, 0);

        long diff = myCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        Log.d("ContentValues", "runAlarm: " + diff);
        Intent myIntent = new Intent(getActivity(), AlarmReceiver.class);

        String message = item.getText();
        myIntent.putExtra("alarm", message);

        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // The request code is the item id cast to int, and cancelAlarm builds the same Intent
        // class with the same code so that it matches this PendingIntent. FLAG_UPDATE_CURRENT
        // replaces the extras of an alarm already pending for this note.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), (int) item.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // RTC does not wake the device up
        alarmManager.set(AlarmManager.RTC, myCalendar.getTimeInMillis(), pendingIntent);
        //toggle icon
        toggleIcon(2, reminder);
        Log.d("Alarm", "onViewClicked: runAlarm()");
    }

    /**
     * This method cancels scheduled alarm.
     */
    private void cancelAlarm() {

        Intent myIntent = new Intent(getActivity(), AlarmReceiver.class);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), (int) item.id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        //toggle reminder icon
        toggleIcon(2, reminder);
    }

    /**
     * This method hides keyboard after every edit time of text.
     *
     * @param v view on which keyboard is focused.
     */
    private void hideKeyboard(View v) {
        checklistFocused = false;
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies the token needed to close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    /**
     * This method shows keyboard
     *
     * @param v view on which keyboard is focused.
     */
    public void showKeyboard(View v) {
        //force showing keyboard
        if (v.requestFocus()) {
            checklistFocused = true;
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private EditText getLastChecklistEditText() {
        // findViewHolderForAdapterPosition returns null when the last row is not laid out. The
        // resulting NullPointerException is caught in showChecklistKeyboard.
        CheckListAdapter.ItemViewHolder holderForAdapterPosition = (CheckListAdapter.ItemViewHolder) checklistView.findViewHolderForAdapterPosition(checklistAdapter.getItemCount() - 1);
        return holderForAdapterPosition.text;
    }

    private void showChecklistKeyboard() {
        try {
            Log.d("jdoe", "showSoftInputOnLastChecklistItem: 4"); // here you retrieve the last created Checklist view and its EditText to open the keyboard!!
            EditText checklistEditText = getLastChecklistEditText();
            checklistEditText.setOnClickListener(view -> checklistFocused = true);
            checklistEditText.setSelection(checklistEditText.length());

            // The keyboard is toggled against checklistFocused, so repeated edit clicks alternate
            // between showing and hiding it.
            if (!checklistFocused) {
                showKeyboard(checklistEditText);
                checklistFocused = true;
            } else {
                checklistFocused = false;
                hideKeyboard(checklistEditText);
            }
        } catch (NullPointerException e) {
            Log.d("jdoe", "showSoftInputOnLastChecklistItem: 5");
        }
    }

    /**
     * Shows or hides the fab icons.
     */
    @OnClick(R.id.fab)
    public void onViewClicked() {
        if (!iconsVisible) {
            iconsVisible = true;
            important.setVisibility(View.VISIBLE);
            reminder.setVisibility(View.VISIBLE);
            favorite.setVisibility(View.VISIBLE);
        } else {
            iconsVisible = false;
            important.setVisibility(View.GONE);
            reminder.setVisibility(View.GONE);
            favorite.setVisibility(View.GONE);
        }
    }

    /**
     * This method defines what should be perform/invoke when icons are clicked.
     *
     * @param view view which is associated with every icon.
     */
    @OnClick({R.id.edit_1, R.id.edit_2, R.id.edit_3, R.id.edit_4, R.id.edit_5,
            R.id.important, R.id.favorite, R.id.reminder, R.id.drawButton})
    public void onViewClicked(View view) {
        // The ids in this switch and in the one below do not overlap, so at most one case runs per
        // click.
        switch (view.getId()) {
            case R.id.edit_1:  // edit
                edit.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
                edit.startAnimation(edit.getAnimation());
                focusInput();

                break;
            case R.id.edit_2:  // save
                if (userInfo.isMusic()) {
                    soundPlayer.play(soundPlayer.stickersSound);
                }

                saveNote();

                if (noteType == 1001) {
                    hideKeyboard(noteField);
                } else {
                    hideKeyboard(checklistView);
                }
                // Popping the back stack destroys this view and runs onDestroyView, which sees
                // saved already set.
                getActivity().getFragmentManager().popBackStack();
                ((MainView) getActivity()).showRateDialog();
                break;
            case R.id.edit_3:  // delete
                //play animation
                delete.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
                showDeleteDialog();
                break;
            case R.id.edit_4:   // archive
                //Move to archive and finish last opened fragment
                showArchiveDialog();
                break;
            case R.id.edit_5:  // share
                String shareSubject = "";
                String shareTitle = "My note";
                String shareContent = "Send note to a friend";
                // A text note with empty text is not shared; a checklist is always shared using
                // item.getText().
                if (noteType == 1001) {
                    String shareText = getNoteText();
                    if (!shareText.equals("")) {
                        startActivity(ShareIntents.createShareIntent(shareSubject, shareTitle, shareContent, shareText, getResources(), getActivity().getPackageManager()));
                    }
                } else {
                    String shareText = item.getText();
                    startActivity(ShareIntents.createShareIntent(shareSubject, shareTitle, shareContent, shareText, getResources(), getActivity().getPackageManager()));
                }
                break;
        }

        switch (view.getId()) {
            case R.id.drawButton:
                // Draw mode and the background and sticker pickers take turns: opening the draw
                // menu hides the pickers, and closing it shows them again.
                if (drawMenu.getVisibility() == View.VISIBLE) {
                    drawPaper.setDrawActive(false);
                    drawMenu.setVisibility(View.GONE);
                    colorMenu.setVisibility(View.GONE);
                    back.setVisibility(View.VISIBLE);
                    stickers.setVisibility(View.VISIBLE);
                    stickersImage.setVisibility(View.VISIBLE);
                    backImage.setVisibility(View.VISIBLE);
                } else {
                    if (userInfo.isMusic()) {
                        soundPlayer.play(soundPlayer.plopSound);
                    }
                    color1.setBackgroundResource(R.drawable.gradient_color_paint);
                    drawPaper.setDrawActive(true);
                    // The alpha listener is attached by now, so this resets the paint to full
                    // opacity each time draw mode opens.
                    seekBarAlpha.setProgress(seekBarAlpha.getMax());

                    drawMenu.setVisibility(View.VISIBLE);
                    colorMenu.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    stickers.setVisibility(View.GONE);
                    stickersImage.setVisibility(View.GONE);
                    backImage.setVisibility(View.GONE);
                }
                break;
            case R.id.important: // important
                toggleIcon(1, important);
                break;
            case R.id.favorite: // favorite
                toggleIcon(3, favorite);
                break;
            case R.id.reminder: // reminder
                Log.d("Alarm", "onViewClicked: changedIconFab()");
                if (!item.isReminder()) {
                    showDatePicker();
                    //first date picker
                    Log.d("Alarm", "onViewClicked: openCalendar()");
                } else {
                    cancelAlarm();
                    Log.d("Alarm", "onViewClicked: closeAlarm()");
                }
                break;
        }
    }

    public void focusInput() {
        if (!checklistFocused) {
            if (noteType == 1001) {
                showKeyboard(noteField);
            } else {
                // For checklists the show/hide toggle lives inside showChecklistKeyboard, so both
                // branches of focusInput call it.
                try {
                    showChecklistKeyboard();
                } catch (NullPointerException e) {
                    // NOP
                }
            }
        } else {
            if (noteType == 1001) {
                hideKeyboard(noteField);
            } else {
                try {
                    showChecklistKeyboard();
                } catch (NullPointerException e) {
                    // NOP
                }
            }
        }
    }

    /**
     * This method creates a new instance of NewNoteFragment.
     *
     * @return new instance of NewNoteFragment.
     */
    public static NewNoteFragment newInstance(ItemListView itemListView, UserInfo userInfo) {
        NewNoteFragment newNoteFragment = new NewNoteFragment();
        // host and userInfo are kept only in fields; see the fallback in onCreateView.
        newNoteFragment.host = itemListView;
        newNoteFragment.userInfo = userInfo;
        return newNoteFragment;
    }

    /**
     * Inflates the view and does the setup which is necessary in adding new note.
     *
     * @param inflater           is use for convert layout to view object.
     * @param container:         container which is target for new view.
     * @param savedInstanceState: if the fragment is being re-created from a previous saved state, this is the state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_notefragment, container, false);
        ((NotepadApplication) getActivity().getApplication()).getScreenComponent().injectNewNoteFragment(this);
        // inject must come first; presenter is null until the component has filled it.
        presenter.setFragment(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();

        // A fragment re-created by the framework goes through the no-arg constructor and loses the
        // fields set in newInstance, so userInfo falls back to the activity's copy.
        if (userInfo == null) {
            userInfo = ((MainView) getActivity()).getUserInfo();
        }

        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the caller must always pass a Bundle. A
        // missing "type" means a text note (1001), and a missing "new" means a new note.
        noteType = arguments.getInt("type", 1001);
        newNote = arguments.getBoolean("new", true);

        // For an existing note, item must have been supplied through setItem before
        // setupEditButtons and setupNoteView run, because both read it.
        if (!newNote) {
            long itemId = arguments.getLong("item");
            presenter.loadItem(itemId);
        } else {
            item = new Item();
            if (noteType == 1001) {
                item.setNote(new Note());
                item.setType(1001);
            } else if (noteType == 1002) {
                item.setChecklist(new Checklist());
                item.setType(1002);
            }
        }

        // Get a reference to the activity
        activity = getActivity();

        // Get a reference to window manager
        WindowManager windowManager =
                activity.getWindowManager();
        // Get a reference to default display
        android.view.Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(displayMetrics);

        // Get the screen resolution,
        screenWidth = displayMetrics.widthPixels;

        // set views in correct places
        unbinder = ButterKnife.bind(this, view);
        // screenWidth must already be set and the views bound; every layout helper below scales
        // its sizes from screenWidth.
        setupEditButtons(view);
        updateStickerMargins();
        updateLeftIconMargins();
        updateFabMargins();

        iconsVisible = false;

        setupNoteView();

        // A new note only refreshes the presenter's lists. An existing note restores its saved
        // sticker, background and the three flag icons instead.
        if (newNote) {
            presenter.loadFavouriteBackground();
            presenter.loadFavouriteSticker();
        } else {
            restoreSticker(item.getStickerId());
            restoreBackground(item.getBackgroundId());

            if (item.isImportant()) {
                showIconPair(important, R.drawable.ic_fab_important_on, R.drawable.ic_active_important, leftIconImportant);
            }
            if (item.isReminder()) {
                showIconPair(reminder, R.drawable.ic_fab_reminder_on, R.drawable.ic_active_reminder, leftIconReminder);
            }
            if (item.isFavorite()) {
                showIconPair(favorite, R.drawable.ic_fab_favorite_on, R.drawable.ic_active_favorite, leftIconFavorite);
            }
        }


        // loading a unicorn animation for note
        if (userInfo != null && userInfo.isAnimation()) {
            swipeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.swipe);
            slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_lefta);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    unicorn.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The first animation plays immediately; animationTask then reposts itself every 4000
            // ms.
            animationTask.run();
        }

        seekBarAlpha.setMax(255 - 0);
        int alphaStartValue = (drawPaper.getPaintAlpha() - 0) / 1;
        seekBarAlpha.setProgress(alphaStartValue);

        // SeekBar clamps progress to 0..max, so writing the progress back keeps the paint alpha
        // within 0..255.
        drawPaper.setPaintAlpha(seekBarAlpha.getProgress());

        // Progress 0..32 maps to width 15 + progress * 2. For example, progress 10 gives a 35 px
        // stroke.
        seekBarWidth.setMax(47 - 15);
        // This is the inverse of that mapping with integer division. A current width of 25 gives
        // progress 5.
        int widthStartValue = (int) ((drawPaper.getPaintWidth() - 15) / 2);

        seekBarWidth.setProgress(widthStartValue);

        // Listeners are attached after the initial setProgress calls so that setting up the bars
        // does not run onProgressChanged. That is also why the alpha is written back to drawPaper
        // by hand above.
        seekBarAlpha.setOnSeekBarChangeListener(this);
        seekBarWidth.setOnSeekBarChangeListener(this);

        drawPaper.setOnPathDrawnListener(this);

        soundPlayer = new SoundEffects(activity);

        loadBackgroundImages();

        // selectColor dereferences selectedColorView, so a starting color must be set before any
        // color button can be clicked.
        selectedColorView = color1;
        return view;
    }

    // Animates a random edit button and schedules itself again while animations are on
    private Runnable animationTask = new Runnable() {
        @Override
        public void run() {

            Random randomGenerator = new Random();
            // Produces an index from 0 to 4, one per case in playButtonAnimation.
            int randomAnimationIndex = randomGenerator.nextInt(5);
            playButtonAnimation(randomAnimationIndex);

            // The loop keeps rescheduling only while animations stay enabled for the user.
            if (userInfo != null && userInfo.isAnimation()) {
                startAnimationLoop();
            }

        }
    };

    public void startAnimationLoop() {
        handler.postDelayed(animationTask, 4000);
    }

    public void stopAnimationLoop() {
        handler.removeCallbacks(animationTask);
    }

    public void playButtonAnimation(int buttonIndex) {
        switch (buttonIndex) {
            case 0:
                edit.startAnimation(swipeAnimation);
                break;
            case 1:
                save.startAnimation(swipeAnimation);
                break;
            case 2:
                // An archived note has its archive button hidden, so that index plays nothing.
                if (!item.isArchive()) {
                    archive.startAnimation(swipeAnimation);
                }
                break;
            case 3:
                delete.startAnimation(swipeAnimation);
                break;
            case 4:
                share.startAnimation(swipeAnimation);
                break;
        }

    }

    /**
     * Updates selected date when set.
     *
     * @param view        view should be ignored.
     * @param year        year of date that user selected.
     * @param monthOfYear user's zero-based selected month.
     * @param dayOfMonth  user's selected month's day.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        alarmYear = year;
        alarmMonth = monthOfYear;
        alarmDay = dayOfMonth;

        Log.d("Alarm", "onViewClicked: onDateSet()");
        // The date and time pickers are chained: the date is stored here, and the alarm is
        // scheduled only after onTimeSet.
        showTimePicker();
    }

    /**
     * Update selected time when set.
     *
     * @param view      view should be ignored.
     * @param hourOfDay user's selected time, hour of the day.
     * @param minute    user's selected time, minute.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // set alarm with this day and time

        alarmHour = hourOfDay;
        alarmMinute = minute;

        Log.d("Alarm", "onViewClicked: onTimeSet()");
        scheduleAlarm();
    }

    /**
     * Callback method which is called when new path is created.
     */
    @Override
    public void onNewPathDrawn() {
        updateUndoVisibility();
    }

    /**
     * This method updates visibility of the uni background depending on drawn paths.
     */
    private void updateUndoVisibility() {

        // bg uni visible only when undo count =zero and switched to draw
        if (drawPaper.getUndoCount() > 0 && drawMenu.getVisibility() == View.VISIBLE) {
            backgroundUni.setVisibility(View.GONE);
        } else if (drawPaper.getUndoCount() == 0) {
            backgroundUni.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Not used in this fragment.
     */
    @Override
    public void openItem(Item item) {
    }

    /**
     * Called when user dismisses the dialog.
     */
    @Override
    public void onCancel() {
        // Closing the dialog through a back press pops it from the back stack.
        getActivity().onBackPressed();
    }

    /**
     * Called when user clicks yes button.
     */
    @Override
    public void onOk() {
        // archiving is checked before deleting, and only the flag that was acted on is reset here.
        if (archiving) {
            item.setArchive(true);
            archive.setVisibility(View.GONE);
            archiving = false;
        } else if (deleting) {
            // Delete only empties the note here. The note is then written by the save in
            // onDestroyView after the back press. That save skips a new text note whose text is
            // empty and that has no drawn paths, and a new checklist whose first item is blank.
            clearContent();
            deleting = false;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (host != null) {
            host.setMainControlsVisibility(View.VISIBLE);
        }

        // The save button already ran saveNote and set saved, so this branch only runs when the
        // view goes away some other way, such as a back press. Without the flag a note would be
        // written twice.
        if (!saved) { // back presses
            saveNote();
        }

        // Removes the pending animationTask post. Otherwise it would keep firing every 4000 ms and
        // start animations on views that are already unbound.
        stopAnimationLoop();

        // saveNote reads bound views (drawPaper, noteField, the adapters), so it must run before
        // unbinder.unbind() clears the ButterKnife fields.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPathStart() {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == seekBarWidth.getId()) {
            // Any seek bar other than seekBarWidth is treated as the alpha bar, whose progress is
            // used as the alpha value unchanged (0..255).
            drawPaper.setPaintWidthPx(15 + progress * 2);
        } else {
            drawPaper.setPaintAlpha(0 + progress * 1);
        }
    }

    @OnClick(R.id.redo)
    public void onRedoClicked() {
        drawPaper.redoLast();
        updateUndoVisibility();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @OnClick(R.id.undo)
    public void onUndoClicked() {
        drawPaper.undoLast();
        updateUndoVisibility();

    }

    /**
     * Gets note string to be saved.
     *
     * @return string of text to be saved.
     */
    public String getNoteText() {
        // Checklists have no noteField, so they get an empty string rather than null.
        if (noteField != null) {
            return noteField.getText().toString();
        }
        return "";
    }

    @OnClick(R.id.clearAll)
    public void onClearAllClicked() {
        drawPaper.undoAll();
        backgroundUni.setVisibility(View.VISIBLE);
    }

    private void selectColor(ImageView newColor) {
        newColor.setBackgroundResource(R.drawable.gradient_color_paint);
        selectedColorView.setBackgroundResource(0);
        selectedColorView = newColor;
    }

    @OnClick(R.id.colorImage1)
    public void onColor1Clicked() {
        selectColor(color1);
        drawPaper.setPaintColor(Color.parseColor("#ffffff"));
    }

    @OnClick(R.id.colorImage2)
    public void onColor2Clicked() {
        selectColor(color2);
        drawPaper.setPaintColor(Color.parseColor("#6a1b9a"));
    }

    @OnClick(R.id.colorImage3)
    public void onColor3Clicked() {
        selectColor(color3);
        drawPaper.setPaintColor(Color.parseColor("#304ffe"));
    }

    @OnClick(R.id.colorImage4)
    public void onColor4Clicked() {
        selectColor(color4);
        drawPaper.setPaintColor(Color.parseColor("#4db6ac"));
    }

    @OnClick(R.id.colorImage5)
    public void onColor5Clicked() {
        selectColor(color5);
        drawPaper.setPaintColor(Color.parseColor("#12c700"));
    }

    @OnClick(R.id.colorImage6)
    public void onColor6Clicked() {
        selectColor(color6);
        drawPaper.setPaintColor(Color.parseColor("#fdd835"));
    }

    @OnClick(R.id.colorImage7)
    public void onColor7Clicked() {
        selectColor(color7);
        drawPaper.setPaintColor(Color.parseColor("#dd2c00"));
    }

    @OnClick(R.id.colorImage8)
    public void onColor8Clicked() {
        selectColor(color8);
        drawPaper.setPaintColor(Color.parseColor("#9e9e9e"));
    }

    @OnClick(R.id.colorImage9)
    public void onColor9Clicked() {
        selectColor(color9);
        drawPaper.setPaintColor(Color.parseColor("#000000"));
    }

    // Emits a one-shot burst of particles from the given icon
    private void playStarAnimation(ImageView iconImage, int resourceId) {

        ParticleSystem system = new ParticleSystem(getActivity(), 15, resourceId, 3000L);

        int animDuration = 2000;

        system.setSpeedByComponentsRange(-0.1f, 0.1f, -0.1f, 0.03f);
        system.setAcceleration(0.000003f, 90);
        system.setInitialRotationRange(-40, 360);
        system.setRotationSpeed(120f);
        system.setFadeOut(animDuration);
        system.addModifier(new ScaleModifier(0.0f, 1.5f, 0L, 1500L));

        system.oneShot(iconImage, 10);

    }
}
