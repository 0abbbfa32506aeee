/*
 * Plain object, not a Realm model, grouping an email, a pin string and an int isPin value.
 */
package pl.weldevo.uninotepad.model;

public class SettingsPin {

    private String email;
    private String pin;
    private  int isPin;

    /**
     * Arguments come in the reverse of field order: isPin first, email last.
     */
    public SettingsPin(int isPin, String pin, String email) {
        this.isPin = isPin;
        this.pin = pin;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public int getIsPin() {
        return isPin;
    }

    public String getPin() {
        return pin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsPin(int isPin) {
        this.isPin = isPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
