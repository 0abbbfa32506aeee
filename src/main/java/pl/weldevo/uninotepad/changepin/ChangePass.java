/*
 * Lets the user replace a four-character PIN kept in a SettingsPin object, stored as JSON under
 * the key SETTINGS in the private SETTINGS preferences file. onCreate loads that object once,
 * creating and saving a default one if the key is missing. The accept button then runs
 * changePassword, which checks the new PIN's length and the old PIN, changes the loaded object,
 * writes the whole object back and leaves the screen. The view hides the host's main controls
 * while it is shown.
 */
package pl.weldevo.uninotepad.changepin;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.model.SettingsPin;

public class ChangePass extends Fragment {
    @BindView(R.id.resPassOldPass)
    EditText resPassOldPass;
    @BindView(R.id.resPassNewPass)
    EditText resPassNewPass;

    Unbinder unbinder;
    private ItemListView host;
    private SettingsPin settings;


    public ChangePass() {
        // Required empty public constructor
    }

    /**
     * A new PIN whose length is not exactly 4 is rejected before the old one is checked, so
     * entering 98765 shows the too-short message even with a correct current PIN; with 4
     * characters and a matching current PIN the loaded settings object is changed and saved.
     */
    private void changePassword() {
        String oldPass = resPassOldPass.getText().toString();
        String newPass = resPassNewPass.getText().toString();
        if (newPass.length() == 4) {
            if (oldPass.equals(settings.getPin())) {
                settings.setPin(newPass);
                saveSettings(settings, getActivity());
                hideKeyboard(resPassOldPass);
                hideKeyboard(resPassNewPass);
                Toast.makeText(getActivity(), "Password has been changed", Toast.LENGTH_SHORT).show();
                // Closes this screen through the activity's back handling once the new PIN is
                // saved.
                getActivity().onBackPressed();
            } else
                Toast.makeText(getActivity(), "The current password is not correct", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "Too short password", Toast.LENGTH_SHORT).show();
        }
    }

    private void hideKeyboard(View v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

    }

    public static ChangePass newInstance(ItemListView host) {
        ChangePass f = new ChangePass();
        f.host = host;
        return f;
    }

    /**
     * When the key is missing the default object is saved at once, so later loads take the JSON
     * branch.
     */
    public SettingsPin loadSettings(Activity ctx) {
        SharedPreferences pref;
        SettingsPin settingsPin;
        pref = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        if (pref.contains("SETTINGS")) {
            Gson gson = new Gson();
            settingsPin = gson.fromJson(pref.getString("SETTINGS", ""), SettingsPin.class);
        } else {
            settingsPin = new SettingsPin(0, null, null);
            saveSettings(settingsPin, ctx);
        }
        return settingsPin;
    }

    /**
     * The whole object replaces the previous JSON under the same key; apply writes to disk in the
     * background.
     */
    public void saveSettings(SettingsPin settings, Activity ctx) {
        SharedPreferences pref;
        pref = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        editor.putString("SETTINGS", json);
        editor.apply();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity is the host again when the system recreates this fragment.
        host = (ItemListView) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = loadSettings(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_pass, container, false);

        unbinder = ButterKnife.bind(this, view);
        // host must already be set here, either by newInstance or by onAttach.
        host.setMainControlsVisibility(View.GONE);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @OnClick(R.id.accept)
    public void onViewClicked() {
        changePassword();
    }
}
