/*
 * Drives MainView the way a user would, creating every note through the editor instead of seeding
 * the database. It then checks the grid, the stored items, alarms, notifications and started
 * intents. Since each new note goes on top, notes added as one, two, three appear in the grid as
 * three, two, one, and several tests rely on those positions. Helpers advance the main looper's
 * clock before reading RecyclerView rows, because rows exist only after a layout frame. Fragment
 * transactions are run at once with executePendingTransactions so the editor and dialogs can be
 * found right after a click.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.Sort;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.newnotefragment.AlarmReceiver;

/** The notes on the main grid (multi-delete, drag, search) and in the editor (reminder, share). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesListTest {

    @Before
    public void installManifestProviders() throws Exception {
        // Runs before each test, ahead of any activity being built.
        Ui.installProviders();
    }

    /** Multi-delete on the grid: only the ticked notes go. */
    @Test
    public void multiDeleteRemovesTheTickedNotes() {
        MainView main = startWithNotes("one", "two", "three");
        RecyclerView grid = main.findViewById(R.id.grid_holder);

        // The first deleteButton press starts picking; the second, after two rows are ticked, asks
        // for confirmation, which OK accepts.
        Ui.click(main, R.id.deleteButton);
        holder(grid, 0).performClick();      // "three"
        Ui.idle();
        holder(grid, 2).performClick();      // "one"
        Ui.idle();
        Ui.click(main, R.id.deleteButton);
        main.getFragmentManager().executePendingTransactions();
        Ui.click(main, R.id.buttonOk);

        // Both the grid and the unarchived stored notes must be left with only two.
        assertEquals(Arrays.asList("two"), gridTexts(grid));
        assertEquals(Arrays.asList("two"), storedTexts());
    }

    /** A drag on the grid is stored as positions; the notes and their order survive a restart. */
    @Test
    public void dragStoresTheNewOrderAcrossARestart() {
        ActivityController<MainView> first = Robolectric.buildActivity(MainView.class).setup();
        addNotes(first.get(), "one", "two", "three");
        RecyclerView grid = first.get().findViewById(R.id.grid_holder);
        assertEquals(Arrays.asList("three", "two", "one"), gridTexts(grid));

        // Dragging three from the top to the third place gives two, one, three.
        drag(grid, 0, 2);

        // The order is already stored before the activity is torn down.
        assertEquals(Arrays.asList("two", "one", "three"), storedTexts());
        // Tears the first activity down fully, so the second one can take the order only from
        // storage.
        first.pause().stop().destroy();

        MainView second = Robolectric.buildActivity(MainView.class).setup().get();
        Ui.idle();
        assertEquals(Arrays.asList("two", "one", "three"), gridTexts(second.findViewById(R.id.grid_holder)));
    }

    /** The search matches part of the text whatever its case; a result opens in the editor. */
    @Test
    public void searchFiltersIgnoringCaseAndOpensAResult() {
        MainView main = startWithNotes("Buy MILK today", "call grandma", "milkshake");

        Ui.click(main, R.id.searchButton);
        main.getFragmentManager().executePendingTransactions();
        ((EditText) main.findViewById(R.id.editText)).setText("mIlK");
        Ui.idle();
        RecyclerView results = main.findViewById(R.id.grid_holder_search);
        List<String> found = gridTexts(results);
        assertEquals(2, found.size());
        // Result order is not checked, so the result is opened by its index in the list found.
        assertTrue(found.containsAll(Arrays.asList("Buy MILK today", "milkshake")));

        holder(results, found.indexOf("milkshake")).performClick();
        Ui.idle();
        main.getFragmentManager().executePendingTransactions();
        assertEquals("milkshake", noteField(main).getText().toString());
    }

    /** Date then time picker set the alarm, the receiver posts the note's text, a second tap cancels. */
    @Test
    public void reminderSetsAnAlarmThatNotifiesAndTapsAgainToCancel() {
        MainView main = startWithNotes("feed the cat");
        openNote(main, 0);
        Ui.click(main, R.id.fab);
        Ui.click(main, R.id.reminder);

        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate and updateTime set the pickers as a user would, and the positive buttons
        // confirm them; the time picker appears only after the date is confirmed.
        date.updateDate(2030, Calendar.MARCH, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(alarm.getTriggerAtMs());
        // The trigger time is read back in the default time zone, the same one
        // Calendar.getInstance uses, so each field must equal what was picked.
        assertEquals(Arrays.asList(2030, Calendar.MARCH, 14, 17, 45),
                Arrays.asList(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH), when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE)));

        Context app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with the intent saved in the alarm's PendingIntent, as
        // the alarm going off would deliver it.
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("feed the cat", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A second tap on reminder cancels the alarm, leaving none scheduled.
        Ui.click(main, R.id.reminder);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /** Sharing opens a chooser carrying the note's text. */
    @Test
    public void shareOpensAChooserWithTheNoteText() {
        MainView main = startWithNotes("secret recipe");
        openNote(main, 0);
        Ui.click(main, R.id.edit_5);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent as EXTRA_INTENT; its EXTRA_TEXT must contain the note
        // text and may carry more.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("secret recipe"));
    }

    private static MainView startWithNotes(String... texts) {
        MainView main = Robolectric.buildActivity(MainView.class).setup().get();
        addNotes(main, texts);
        return main;
    }

    /** Writes each text as a new note through the editor (add button, type, save), as a user does. */
    private static void addNotes(MainView main, String... texts) {
        // Lets the freshly set up activity finish its startup work before the first click.
        Ui.idle();
        for (String text : texts) {
            Ui.click(main, R.id.addNoteButton);
            main.getFragmentManager().executePendingTransactions();
            // Set directly on the editor's text field, without key events.
            noteField(main).setText(text);
            Ui.click(main, R.id.edit_2);
            main.getFragmentManager().executePendingTransactions();
            Ui.idle();
        }
    }

    /** Long-presses the note at one grid position and moves the finger to another, as a user drags it. */
    private static void drag(RecyclerView grid, int from, int to) {
        View start = holder(grid, from);
        View end = holder(grid, to);
        float x = start.getLeft() + start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        touch(grid, MotionEvent.ACTION_DOWN, x, y);
        // A second of looper clock passes the long-press timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // In steps, a little past the target: a note swaps places once its edge passes the other's.
        float dx = (end.getLeft() - start.getLeft()) / 4f;
        float dy = (end.getTop() - start.getTop()) / 4f;
        // Steps 0 to 5 move by quarters of the distance: for a target 400 px to the right, dx is
        // 100 and the finger ends 500 px right, a quarter past it.
        for (int step = 0; step <= 5; step++) {
            touch(grid, MotionEvent.ACTION_MOVE, x + dx * step, y + dy * step);
            // Each move is followed by a frame so the grid can react before the next move.
            layOut();
        }
        touch(grid, MotionEvent.ACTION_UP, x + dx * 5, y + dy * 5);
        // Another second lets the work after the drop run before the caller reads the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, so each event carries its own down time;
        // metaState is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void openNote(MainView main, int position) {
        holder(main.findViewById(R.id.grid_holder), position).performClick();
        Ui.idle();
        main.getFragmentManager().executePendingTransactions();
    }

    private static EditText noteField(Activity activity) {
        // Finds the editor fragment by its newNote tag, so an editor must be open; the note's
        // EditText is the first child of item_layout's first child.
        ViewGroup card = activity.getFragmentManager().findFragmentByTag("newNote").getView().findViewById(R.id.item_layout);
        return (EditText) ((ViewGroup) card.getChildAt(0)).getChildAt(0);
    }

    /** Lets the grid lay out (frames run on the main looper's clock), then gives the row's view. */
    private static View holder(RecyclerView grid, int position) {
        layOut();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> gridTexts(RecyclerView grid) {
        layOut();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Only note_text is read, so these texts leave out checklist rows.
            texts.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.note_text)).getText().toString());
        }
        return texts;
    }

    /** The texts of the stored, not archived notes in position order. */
    private static List<String> storedTexts() {
        List<String> texts = new ArrayList<>();
        for (Item item : Realm.getDefaultInstance().where(Item.class).equalTo("archive", false).findAll().sort("position", Sort.ASCENDING)) {
            texts.add(item.getText());
        }
        return texts;
    }

    private static void layOut() {
        // Advances the main looper's clock by 100 ms so queued frames and tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
