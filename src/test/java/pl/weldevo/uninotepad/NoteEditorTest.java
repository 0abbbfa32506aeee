/*
 * Exercises the main grid and the note editor through MainView under Robolectric, checking each
 * outcome against the Realm database as well as the views. Every test starts from openMainScreen,
 * which installs providers, sets MainView up and then opens the default Realm. Tests seed items
 * straight into the database with storeNote and storeChecklist, act through clicks and key events,
 * and wait with settle, which advances the main looper clock so posted work and layout run. The
 * helpers reach editor and grid views by walking known layout children under item_layout,
 * note_text and checklist_items.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Checklist;
import pl.weldevo.uninotepad.model.ChecklistItem;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Note;
import pl.weldevo.uninotepad.model.PackageElements;
import pl.weldevo.uninotepad.model.UserInfo;

/** The main grid, new notes and checklists, opening, editing, deleting and archiving them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteEditorTest {

    private MainView main;
    /**
     * Opened on Robolectric's main thread after setup and settle, so its queries see what the
     * activity wrote once the looper has run.
     */
    private Realm realm;

    @Before
    public void openMainScreen() throws Exception {
        Ui.installProviders();
        main = Robolectric.buildActivity(MainView.class).setup().get();
        settle();
        realm = Realm.getDefaultInstance();
    }

    @Test
    public void firstRunSeedsElementsAndGridShowsItemsInPositionOrder() throws Exception {
        List<String> stickers = new ArrayList<>();
        List<String> backgrounds = new ArrayList<>();
        // Assets whose names start with karteczka_ count as backgrounds and the rest as stickers.
        // Both lists keep the asset listing order, which the seeded elements must match.
        for (String file : main.getAssets().list("paczki/darmowa")) {
            (file.startsWith("karteczka_") ? backgrounds : stickers).add("paczki/darmowa/" + file);
        }
        assertEquals(stickers, names(true));
        assertEquals(backgrounds, names(false));
        assertEquals(10, realm.where(PackageElements.class).findFirst().getPacks().size());
        assertNotNull(realm.where(UserInfo.class).findFirst());

        // Positions 2, 0 and 1 are stored for ids 1 to 3, so the grid must read first, second,
        // third; the checklist's single row reads as first followed by a newline in gridTexts.
        storeNote(1, 2, "third");
        storeChecklist(2, 0, "first");
        storeNote(3, 1, "second");
        settle();

        assertEquals(List.of("first\n", "second", "third"), gridTexts(R.id.grid_holder));
        Ui.screenshot(main, "main");
    }

    @Test
    public void newTextNoteKeepsTextDrawingPickersAndFlags() throws Exception {
        openNewEditor(R.id.addNoteButton);
        type(noteField(), "Hello unicorn");
        // pick returns the element id tagged on the clicked row, so the saved item can be compared
        // against it.
        long background = pick(R.id.recyclerViewBack, 1);
        long sticker = pick(R.id.recyclerViewStickers, 2);
        Ui.click(main, R.id.drawButton);
        draw(main.findViewById(R.id.drawPaper));
        Ui.click(main, R.id.drawButton);
        Ui.click(main, R.id.fab);
        Ui.click(main, R.id.important);
        Ui.click(main, R.id.favorite);
        Ui.screenshot(main, "editor");
        // edit_2 saves the editor, here and in the other tests.
        Ui.click(main, R.id.edit_2);
        settle();

        Item item = items().get(0);
        assertEquals("Hello unicorn", item.getText());
        assertTrue(item.getNote().isDraw());
        // The stored drawing is text that must mention points, which shows the stroke was saved
        // with the note.
        assertTrue(item.getNote().getDraw().contains("points"));
        assertEquals(background, item.getBackgroundId());
        assertEquals(sticker, item.getStickerId());
        assertTrue(item.isImportant());
        assertTrue(item.isFavorite());
        assertEquals(List.of("Hello unicorn"), gridTexts(R.id.grid_holder));
    }

    @Test
    public void newChecklistAddsChecksAndRemovesRows() {
        openNewEditor(R.id.addCheckListButton);
        type(checklistRow(0), "milk");
        // ENTER after a row's text adds an empty row, and DEL on an empty row removes it: the
        // count goes from 1 to 2 to 3 and back to 2.
        key(checklistRow(0), KeyEvent.KEYCODE_ENTER);
        assertEquals(2, checklist().getAdapter().getItemCount());
        type(checklistRow(1), "eggs");
        key(checklistRow(1), KeyEvent.KEYCODE_ENTER);
        assertEquals(3, checklist().getAdapter().getItemCount());
        key(checklistRow(2), KeyEvent.KEYCODE_DEL);
        assertEquals(2, checklist().getAdapter().getItemCount());
        // Ticks the second row, eggs, so only that row ends up checked.
        tapBox(1);
        Ui.click(main, R.id.edit_2);
        settle();

        Item item = items().get(0);
        // A checklist is stored with type 1002, and its text is its rows, each followed by a
        // newline.
        assertEquals(1002, item.getType());
        assertEquals("milk\neggs\n", item.getText());
        RealmList<ChecklistItem> rows = item.getChecklist().getChecklistItems();
        assertFalse(rows.get(0).isCheckStatement());
        assertTrue(rows.get(1).isCheckStatement());
    }

    @Test
    public void editingANoteOrChecklistFromTheGridIsStored() {
        storeNote(1, 0, "old text");
        storeChecklist(2, 1, "old row");
        settle();

        // The note sits at grid position 0 and the checklist at 1, following their stored
        // positions.
        openFromGrid(R.id.grid_holder, 0);
        type(noteField(), "new text");
        Ui.click(main, R.id.edit_2);
        settle();
        openFromGrid(R.id.grid_holder, 1);
        type(checklistRow(0), "new row");
        tapBox(0);
        Ui.click(main, R.id.edit_2);
        settle();

        assertEquals("new text", item(1).getText());
        assertEquals("new row\n", item(2).getText());
        assertTrue(item(2).getChecklist().getChecklistItems().get(0).isCheckStatement());
        assertEquals(List.of("new text", "new row\n"), gridTexts(R.id.grid_holder));
    }

    @Test
    public void deleteEmptiesTheNoteAndArchiveMovesItToTheArchiveScreen() {
        storeNote(1, 0, "to delete");
        storeNote(2, 1, "to archive");
        storeNote(3, 2, "stays");
        settle();

        openFromGrid(R.id.grid_holder, 0);
        // edit_4 asks to archive, and Cancel leaves the item as it was; edit_3 asks to delete, and
        // OK empties the text while the item stays stored.
        Ui.click(main, R.id.edit_4);
        press(R.id.buttonCancel);
        Ui.click(main, R.id.edit_3);
        press(R.id.buttonOk);
        back();
        // A deleted note keeps its row, with empty text and not archived, so it still shows in the
        // grid as an empty string.
        assertEquals("", item(1).getText());
        assertFalse(item(1).isArchive());

        openFromGrid(R.id.grid_holder, 1);
        Ui.click(main, R.id.edit_4);
        press(R.id.buttonOk);
        back();
        // Archiving sets the archive flag: the item leaves the main grid but shows on the archive
        // screen, where it still opens in the editor.
        assertTrue(item(2).isArchive());
        assertEquals(List.of("", "stays"), gridTexts(R.id.grid_holder));

        Ui.click(main, R.id.archiveButton);
        settle();
        assertEquals(List.of("to archive"), gridTexts(R.id.grid_holder_ar));
        openFromGrid(R.id.grid_holder_ar, 0);
        assertEquals("to archive", noteField().getText().toString());
    }

    @Test
    public void newNotesGoOnTopAndUntouchedOnesAreNotStored() {
        storeNote(1, 0, "a");
        storeNote(2, 1, "b");
        settle();

        openNewEditor(R.id.addNoteButton);
        // Backing out of an untouched note or checklist editor stores nothing, so the count stays
        // at 2.
        back();
        openNewEditor(R.id.addCheckListButton);
        back();
        assertEquals(2, items().size());

        openNewEditor(R.id.addNoteButton);
        type(noteField(), "c");
        // Back after typing does store the note, at position 0, and the older notes move from 0
        // and 1 to 1 and 2.
        back();
        assertEquals(List.of("c", "a", "b"), gridTexts(R.id.grid_holder));
        List<Integer> positions = new ArrayList<>();
        for (Item item : items()) {
            positions.add(item.getPosition());
        }
        assertEquals(List.of(0, 1, 2), positions);
    }

    // --- helpers -------------------------------------------------------------------------

    private static void settle() {
        // 200 ms of looper clock runs posted tasks and the frames that lay out views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private List<Item> items() {
        // Sorts by stored position so the list matches grid order instead of relying on findAll's
        // order.
        return realm.where(Item.class).findAll().sort("position", Sort.ASCENDING);
    }

    private Item item(long id) {
        return realm.where(Item.class).equalTo("id", id).findFirst();
    }

    private List<String> names(boolean stickers) {
        List<String> names = new ArrayList<>();
        for (Element element : realm.where(Element.class).equalTo("isStickers", stickers).findAll()) {
            names.add(element.getName());
        }
        return names;
    }

    private long backgroundId() {
        // The first non-sticker element; storeNote and storeChecklist pass its id on as the item's
        // background.
        return realm.where(Element.class).equalTo("isStickers", false).findFirst().id;
    }

    private void storeNote(long id, int position, String text) {
        Note note = new Note(text);
        note.id = id;
        store(new Item(note, 0, (int) backgroundId()), id, position);
    }

    private void storeChecklist(long id, int position, String text) {
        ChecklistItem row = new ChecklistItem();
        row.id = id;
        row.setText(text);
        RealmList<ChecklistItem> rows = new RealmList<>();
        rows.add(row);
        Checklist checklist = new Checklist();
        checklist.id = id;
        checklist.setChecklistItems(rows);
        store(new Item(checklist, 0, (int) backgroundId()), id, position);
    }

    private void store(Item item, long id, int position) {
        item.id = id;
        item.setPosition(position);
        // insertOrUpdate replaces an existing object with the same id, so seeding an id again
        // overwrites it.
        realm.executeTransaction(r -> r.insertOrUpdate(item));
    }

    private void openNewEditor(int button) {
        Ui.click(main, button);
        settle();
        main.getFragmentManager().executePendingTransactions();
        // The editor is the fragment tagged newNote; if it is missing, the test fails here instead
        // of at a later view lookup.
        assertNotNull(main.getFragmentManager().findFragmentByTag("newNote"));
        settle();
    }

    /** The row shown at the position of the list, after the window's next layout pass. */
    private View row(int list, int position) {
        settle();
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out yet,
        // hence the settle first.
        return ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the grid item at the position, then waits for the editor. */
    private void openFromGrid(int grid, int position) {
        row(grid, position).performClick();
        settle();
        main.getFragmentManager().executePendingTransactions();
        settle();
    }

    /** The texts the grid shows, in order: a note's text, or a checklist's rows each ended by a newline. */
    private List<String> gridTexts(int grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) main.findViewById(grid)).getAdapter().getItemCount(); i++) {
            View itemView = row(grid, i);
            // A note's text comes from note_text; a checklist adds each TextView row from
            // checklist_items plus a newline, so a single row first gives first followed by a
            // newline.
            StringBuilder text = new StringBuilder(((TextView) itemView.findViewById(R.id.note_text)).getText());
            ViewGroup rows = itemView.findViewById(R.id.checklist_items);
            for (int r = 0; r < rows.getChildCount(); r++) {
                if (rows.getChildAt(r) instanceof TextView) {
                    text.append(((TextView) rows.getChildAt(r)).getText()).append("\n");
                }
            }
            texts.add(text.toString());
        }
        return texts;
    }

    private EditText noteField() {
        ViewGroup layout = main.findViewById(R.id.item_layout);
        return (EditText) ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
    }

    private RecyclerView checklist() {
        ViewGroup layout = main.findViewById(R.id.item_layout);
        // For a checklist, the first child of item_layout is the row list itself, while a note
        // nests its EditText one level deeper.
        return (RecyclerView) layout.getChildAt(0);
    }

    private EditText checklistRow(int position) {
        settle();
        return checklist().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_item_text);
    }

    private void tapBox(int position) {
        ((ViewGroup) checklistRow(position).getParent()).findViewById(R.id.check_statement_image).performClick();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Puts the cursor after the text, so a following ENTER or DEL acts at its end instead of
        // at its start.
        field.setSelection(text.length());
    }

    /** The user's back press. */
    private void back() {
        // Goes through onBackPressed, so whatever MainView does on back, such as storing a typed
        // note, runs.
        main.onBackPressed();
        settle();
    }

    private static void key(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Sends both halves of the key press, then settles so the row count is updated.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        settle();
    }

    /** Clicks the picker's item at the position and returns the element id it stands for. */
    private long pick(int picker, int position) {
        View itemView = row(picker, position);
        itemView.performClick();
        settle();
        return ((Element) itemView.getTag()).id;
    }

    private static void draw(View paper) {
        long t = SystemClock.uptimeMillis();
        // One stroke from (10, 10) through (60, 40) to (90, 80) over 20 ms with a single down
        // time, so it forms one gesture.
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
        settle();
    }

    /** Presses OK or Cancel in the confirm dialog the editor shows. */
    private void press(int button) {
        settle();
        // Pending fragment transactions run first so the dialog's buttons can be found on the
        // activity.
        main.getFragmentManager().executePendingTransactions();
        main.findViewById(button).performClick();
        settle();
    }
}
