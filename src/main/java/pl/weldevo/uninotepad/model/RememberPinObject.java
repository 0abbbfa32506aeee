/*
 * Plain object, not a Realm model, carrying an email, a pin and a token.
 */
package pl.weldevo.uninotepad.model;

public class RememberPinObject {

    private String email;
    private String pin;
    private String token;

    public String getEmail() {
        return email;
    }

    public String getPin() {
        return pin;
    }

    public String getToken() {
        return token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Both constructors set the same fixed token string, so only email and pin vary between
     * instances made here.
     */
    public RememberPinObject() {
        this.token = "YOUR_API_TOKEN";
    }

    public RememberPinObject(String email, String pin) {
        this.email = email;
        this.pin = pin;
        this.token = "YOUR_API_TOKEN";
    }
}
