/*
 * Keeps the login screen's PIN settings as JSON in shared preferences and sends temporary-password
 * requests through the RememberPinApi Retrofit service. The constructor fills the injected fields
 * and then builds the API from the injected Retrofit. Results of a send come back only as messages
 * passed to the presenter given through setPresenter.
 */
package pl.weldevo.uninotepad.loginactivity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.realm.Realm;

import javax.inject.Inject;

import app.api.RememberPinApi;
import app.di.AppComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import pl.weldevo.uninotepad.model.RememberPinObject;
import pl.weldevo.uninotepad.model.SettingsPin;

public class PinRepository {

    @Inject
    Retrofit retrofit;
    @Inject
    Realm realm;

    private RememberPinApi apiService;
    private LoginPresenter presenter;

    public PinRepository(AppComponent injectorComponent) {
        // Injection must come first, since retrofit stays null until injectLoginActivity fills it.
        injectorComponent.injectLoginActivity(this);
        apiService = retrofit.create(RememberPinApi.class);
    }

    public SettingsPin getPinSettings(LoginActivity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        // On first use a SettingsPin(0, null, null) is stored and returned, so every later call
        // takes the JSON branch.
        if (sharedPreferences.contains("SETTINGS")) {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("SETTINGS", "");
            return gson.fromJson(json, SettingsPin.class);
        } else {
            SettingsPin settings = new SettingsPin(0, null, null);
            savePinSettings(settings, activity);
            return settings;
        }
    }

    /**
     * A null password is reported without any request. enqueue runs the call asynchronously and
     * reports either outcome to the presenter; the catch covers only errors thrown while building
     * or enqueueing the call. setPresenter must have been called first.
     */
    public void sendTemporaryPassword(String email, String password) {
        if (password != null) {
            RememberPinObject rememberPinObject = new RememberPinObject(email, password);
            try {
                apiService.sendRememberPin(rememberPinObject).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        presenter.showError("Email was send");
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {
                        presenter.showError("Error, try to send again");
                    }
                });

            } catch (Exception e) {
                presenter.showError("Error, try to send again");
            }
        } else presenter.showError("Password is empty");
    }

    public void savePinSettings(SettingsPin settings, LoginActivity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        editor.putString("SETTINGS", json);
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate getPinSettings reads the new value.
        editor.apply();
    }

    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
