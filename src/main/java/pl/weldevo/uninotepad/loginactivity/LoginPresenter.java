/*
 * Drives a four-digit PIN login. Digits are appended or deleted one at a time, and then
 * onPinComplete either stores the entry as the new PIN on first launch or compares it with the
 * stored PIN. The SettingsPin loaded through the injected PinRepository is the shared state.
 * attachActivity sets both the activity and that pin, so it must run before onPinComplete,
 * isPinRequired and the other calls that read them. sendNewPin replaces the PIN with four random
 * digits and passes the new PIN to the repository together with the given email input.
 */
package pl.weldevo.uninotepad.loginactivity;

import android.util.Log;

import java.security.SecureRandom;

import javax.inject.Inject;

import app.di.ActivityComponent;

import pl.weldevo.uninotepad.model.SettingsPin;

public class LoginPresenter {

    @Inject PinRepository pinStore;

    private SettingsPin pin;

    private LoginActivity activity;

    private String pinInput;
    private boolean inputLocked;


    /**
     * The component injection must come before pinStore.setPresenter, because pinStore is only
     * filled in by that injection.
     */
    public LoginPresenter(ActivityComponent activityComponent) {
        activityComponent.injectLoginActivity(this);
        pinStore.setPresenter(this);
        this.pinInput = "";
        this.inputLocked = false;
    }


    private void savePin() {
        if (pin != null) {
            pin.setPin(pinInput);
            // isPin 2 marks that a PIN is now set; elsewhere in this class 0 is read as first
            // launch and 1 as no PIN required.
            pin.setIsPin(2);
            pinStore.savePinSettings(pin, activity);
        }
    }

    /**
     * With no settings loaded there is nothing to compare against, so any entry is accepted.
     */
    private boolean matchesPin() {
        if (pin != null) {
            String storedPin = pin.getPin();
            return pinInput.equals(storedPin);
        }

        return true;
    }


    /**
     * Digits past the fourth are dropped, and nothing changes while input is locked. The returned
     * length tells the caller how many dots to fill: "123" plus "7" returns 4, and one more digit
     * still returns 4.
     */
    public int appendDigit(String digit) {
        if (!inputLocked) {
            if (pinInput.length() < 4) {
                pinInput = pinInput + digit;
            }
            Log.d("LoginActivityOpen", "click pin: " + pinInput.length());
        }

        return pinInput.length();
    }

    public void saveEmail(String input) {
        if (pin != null) {
            pin.setEmail(input);
            pinStore.savePinSettings(pin, activity);
        }
    }

    /**
     * The flag is stored before the check, so the caller decides whether typing stays locked after
     * this attempt.
     */
    public void onPinComplete(boolean inputLocked) {
        this.inputLocked = inputLocked;

        if (pinInput.length() == 4) {
            // With isPin 0 the four digits become the PIN. Otherwise a mismatch clears the entry
            // and the dots so the user can retry, and a match opens the main screen.
            if (pin.getIsPin() == 0) {
                savePin();
                activity.showAdThenOpenMain();
            } else if (!matchesPin()) {
                activity.showToast("Wrong password");
                pinInput = "";
                activity.resetPinDots();
            } else {
                activity.showAdThenOpenMain();
            }
        } else {
            // A short entry only shows a toast; the digits typed so far are kept.
            activity.showToast("Too short password");
        }
    }


    public void clearPin(){
        pinInput = "";
    }

    public boolean isEmailMissing() {
        if(pin != null) {
            // A null address and an empty one both count as missing; with no settings loaded this
            // reports false.
            return pin.getEmail() == null || "".equals(pin.getEmail());
        }

        return false;
    }

    public void loadSettings() {
       pin =  pinStore.getPinSettings(activity);
    }

    public void sendNewPin(String input) {
        String newPassword = "";
        // Each draw is 0 to 9 and is appended as text, so leading zeros survive; draws 0, 4, 0, 9
        // give "0409".
        newPassword = newPassword + new SecureRandom().nextInt(10) + new SecureRandom().nextInt(10) + new SecureRandom().nextInt(10) + new SecureRandom().nextInt(10);
        pin.setPin(newPassword);
        pin.setIsPin(2);
        // The PIN is saved before it is sent, so the stored value and the one given to
        // sendTemporaryPassword are the same.
        pinStore.savePinSettings(pin , activity);
        pinStore.sendTemporaryPassword(input , pin.getPin());
    }

    /**
     * Returns 0 for a null or empty entry. While input is locked it reports the current length
     * without removing a digit.
     */
    public int deleteLastDigit() {
        if (pinInput != null && pinInput.length() > 0) {
            if (!inputLocked) {
                pinInput = pinInput.substring(0, pinInput.length() - 1);
                Log.d("LoginActivityOpen", "click pin: " + pinInput.length());
            }
            return pinInput.length();
        }

        return 0;
    }

    /*
        Pin Management
     */
    public void attachActivity(LoginActivity loginActivity) {
        this.activity = loginActivity;
        // The settings are read here as well as in loadSettings, so attaching alone is enough to
        // set pin.
        pin = pinStore.getPinSettings(loginActivity);
    }

    public boolean isPinRequired() {
        return pin.getIsPin() != 1;
    }

    public boolean isFirstLaunch() {
        return pin.getIsPin() == 0;
    }

    public void showError(String message) {
        activity.showToast(message);
    }

    /**
     * The stored email is compared with equals, so it must be non-null; isEmailMissing can be
     * checked first.
     */
    public boolean isEmailAllowed(String input) {
        String storedEmail = pin.getEmail();
        return storedEmail.equals(input);
    }

    public void setInputLocked(boolean inputLocked) {
        this.inputLocked = inputLocked;
    }
}
