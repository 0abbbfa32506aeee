/*
 * Drives LoginActivity and the main screen's change-PIN form under Robolectric. Results are
 * checked through toasts, shown dialogs, the next started activity and the SETTINGS preference.
 * Each test seeds its settings with store, which writes a SettingsPin as Gson JSON, and reads them
 * back with stored after acting. SettingsPin's first field works as a mode: 0 before any PIN
 * exists, 1 when the PIN is switched off, and 2 when a PIN is required. A LocalServices instance
 * shared by the whole class receives the forgot-PIN mail and writes it to the outbox file.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import localservices.LocalServices;
import pl.weldevo.uninotepad.loginactivity.LoginActivity;
import pl.weldevo.uninotepad.mainactivity.MainView;
import pl.weldevo.uninotepad.model.SettingsPin;

/** First launch, PIN login, forgot PIN, change PIN; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static LocalServices services;
    private static File outbox;

    @BeforeClass
    public static void startServices() throws Exception {
        // The mail file sits in a fresh temporary directory, which stopServices deletes after the
        // file, since a directory must be empty to be deleted.
        outbox = new File(Files.createTempDirectory("login-outbox").toFile(), "outbox.txt");
        services = new LocalServices(0, outbox);
        // Set before any activity launches, for the code under test to read, and cleared once all
        // tests have ended.
        System.setProperty("rememberpin.baseUrl", services.url());
    }

    @AfterClass
    public static void stopServices() {
        services.stop();
        System.clearProperty("rememberpin.baseUrl");
        outbox.delete();
        outbox.getParentFile().delete();
    }

    @Test
    public void firstLaunchTurnsTheFirstFourDigitsIntoThePin() throws Exception {
        Activity login = Ui.launch(LoginActivity.class.getName(), null);
        // The first dialog shown is the hint and the latest is the email prompt; the hint has no
        // emailPopup field, which tells the two apart.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Dialog hint = ShadowDialog.getShownDialogs().get(0);
        Dialog email = ShadowDialog.getLatestDialog();
        assertNull(hint.findViewById(R.id.emailPopup));
        // Choosing emailEmpty stores a fixed placeholder address and leaves the mode at 0, so the
        // pad that follows sets a new PIN instead of checking one.
        email.findViewById(R.id.emailEmpty).performClick();
        hint.findViewById(R.id.accept).performClick();
        Ui.idle();
        assertFalse(email.isShowing() || hint.isShowing());
        assertEquals("noreply@mail.example", stored().getEmail());
        assertEquals(0, stored().getIsPin());

        enterPin(login, R.id.n1, R.id.n2, R.id.n3, R.id.n4);
        assertEquals(2, stored().getIsPin());
        assertEquals("1234", stored().getPin());
        assertMainOpened(login);
    }

    @Test
    public void rightPinOpensTheMainScreenAndDeleteRemovesADigit() throws Exception {
        store(new SettingsPin(2, "1234", "kid@mail.example"));
        Activity login = Ui.launch(LoginActivity.class.getName(), null);
        // With mode 2 already stored, no first-launch dialog appears and the ads layout is visible
        // above the pad.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(View.VISIBLE, login.findViewById(R.id.adsLayout).getVisibility());
        // Traced: 1, 2 and 9 are entered, del drops the 9, then 3 and 4 follow, giving 1234, which
        // matches the stored PIN.
        enterPin(login, R.id.n1, R.id.n2, R.id.n9, R.id.del, R.id.n3, R.id.n4);
        assertMainOpened(login);
        // No log line under this tag may contain the typed PIN; the check looks for its first two
        // digits.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("LoginActivityOpen")) {
            assertFalse(log.msg, log.msg.contains("12"));
        }
    }

    @Test
    public void pinPadRefusesShortAndWrongPinsAndStartsOver() throws Exception {
        store(new SettingsPin(2, "1234", "kid@mail.example"));
        Activity login = Ui.launch(LoginActivity.class.getName(), null);
        enterPin(login, R.id.n1, R.id.n2, R.id.n3, R.id.key);
        assertEquals("Too short password", ShadowToast.getTextOfLatestToast());
        // The refused key press keeps 123, so pressing 9 makes 1239, which is judged wrong without
        // key being pressed again.
        enterPin(login, R.id.n9);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        enterPin(login, R.id.n1, R.id.key); // the wrong PIN was cleared: one digit is too short again
        assertEquals("Too short password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void pinSwitchedOffInSettingsSkipsThePad() throws Exception {
        store(new SettingsPin(1, "1234", "kid@mail.example"));
        Activity login = Ui.launch(LoginActivity.class.getName(), null);
        assertMainOpened(login);
    }

    @Test
    public void forgotPinSendsANewPinOnlyToTheStoredEmail() throws Exception {
        store(new SettingsPin(2, "1234", "kid@mail.example"));
        Activity login = Ui.launch(LoginActivity.class.getName(), null);
        Ui.click(login, R.id.remPass);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.emailPopup);

        // A malformed value is refused before it is compared with the stored address.
        email.setText("kid@mail");
        dialog.findViewById(R.id.accept).performClick();
        assertEquals("Wrong email", ShadowToast.getTextOfLatestToast());
        email.setText("other@mail.example");
        dialog.findViewById(R.id.accept).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The email address which you entered is different"));
        // A well-formed but different address keeps the dialog open and leaves the PIN unchanged.
        assertTrue(dialog.isShowing());
        assertEquals("1234", stored().getPin());

        email.setText("kid@mail.example");
        dialog.findViewById(R.id.accept).performClick();
        Ui.idle();
        assertFalse(dialog.isShowing());
        // The send completes off the main thread, so the loop sleeps for real in 50 ms steps, at
        // most 100 times (about five seconds), running the looper after each step until the
        // success toast appears.
        for (int i = 0; i < 100 && !"Email was send".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertEquals("Email was send", ShadowToast.getTextOfLatestToast());
        String pin = stored().getPin();
        // The new PIN is four digits and appears in the mail on the line after the recipient.
        assertTrue(pin.matches("\\d{4}"));
        String mail = new String(Files.readAllBytes(outbox.toPath()), StandardCharsets.UTF_8);
        assertTrue(mail, mail.contains("To: kid@mail.example\nYour new PIN: " + pin + "\n"));
    }

    @Test
    public void changePinFromTheMenuStoresTheNewPinAfterARotation() throws Exception {
        store(new SettingsPin(2, "1234", "kid@mail.example"));
        ActivityController<MainView> controller = openChangePin();
        // recreate destroys and rebuilds the activity as a rotation does; the change-PIN form must
        // survive it for the typing below to find its fields.
        controller.recreate();
        Activity main = controller.get();
        Ui.idle();
        typeAndAccept(main, "1234", "5678");
        assertEquals("Password has been changed", ShadowToast.getTextOfLatestToast());
        assertEquals("5678", stored().getPin());
    }

    @Test
    public void changePinNeedsTheOldPinAndFourNewDigits() throws Exception {
        store(new SettingsPin(2, "1234", "kid@mail.example"));
        Activity main = openChangePin().get();
        // A wrong current PIN, three digits and five digits are each refused. Both lengths give
        // the same too-short message, so the new PIN must be exactly four digits.
        typeAndAccept(main, "4321", "5678");
        assertEquals("The current password is not correct", ShadowToast.getTextOfLatestToast());
        typeAndAccept(main, "1234", "567");
        assertEquals("Too short password", ShadowToast.getTextOfLatestToast());
        typeAndAccept(main, "1234", "56789");
        assertEquals("Too short password", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", stored().getPin());
    }

    private static void enterPin(Activity login, int... keys) {
        for (int key : keys) {
            Ui.click(login, key);
        }
        // Advancing the main looper's clock by 700 ms lets delayed work that the pad posts after a
        // key press run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static void assertMainOpened(Activity login) {
        Intent next = shadowOf(login).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so this line throws in
        // that case.
        assertEquals(MainView.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Opens the main screen, then its menu (after the interstitial) and "log out". */
    private static ActivityController<MainView> openChangePin() {
        ActivityController<MainView> controller = Robolectric.buildActivity(MainView.class).setup();
        Activity main = controller.get();
        Ui.idle();
        Ui.click(main, R.id.menu);
        // Runs the fragment transactions the click committed, so the next view id can be found at
        // once.
        main.getFragmentManager().executePendingTransactions();
        Ui.click(main, R.id.logOutUser);
        main.getFragmentManager().executePendingTransactions();
        return controller;
    }

    private static void typeAndAccept(Activity main, String oldPin, String newPin) {
        ((EditText) main.findViewById(R.id.resPassOldPass)).setText(oldPin);
        ((EditText) main.findViewById(R.id.resPassNewPass)).setText(newPin);
        Ui.click(main, R.id.accept);
    }

    private static void store(SettingsPin settings) {
        // commit writes synchronously, so the activity launched next reads these settings.
        RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                .edit().putString("SETTINGS", new Gson().toJson(settings)).commit();
    }

    private static SettingsPin stored() {
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
                .getString("SETTINGS", null);
        return new Gson().fromJson(json, SettingsPin.class);
    }
}
