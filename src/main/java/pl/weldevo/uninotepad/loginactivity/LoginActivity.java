/*
 * Runs the PIN lock screen shown before the main notes screen. onCreate injects the LoginPresenter
 * and attaches this activity, opening MainView at once if that throws. Each onResume empties the
 * entered PIN, resets the four dots, reloads settings and then either asks for a PIN or goes
 * through an interstitial ad to the main screen. Keypad clicks arrive in onViewClicked; digits go
 * to the presenter, whose returned value picks which dot image changes, and a fourth digit
 * schedules onPinComplete after a short lock. Dialogs collect an email address for sending a
 * temporary password.
 */
package pl.weldevo.uninotepad.loginactivity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.ads.host.AdsBaseActivity;
import app.base.core.CoreViewModelFactory;
import app.promote.PromoteManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import kotlin.Unit;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.MemoryFlags;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.mainactivity.MainView;

public class LoginActivity extends AdsBaseActivity {

    @Inject
    LoginPresenter presenter;
    @BindView(R.id.constraintLayoutLogin)
    ConstraintLayout layout;
    @BindView(R.id.adsBorder)
    View adsBorder;
    @BindView(R.id.adsLayout)
    RelativeLayout adsLayout;
    @BindView(R.id.backImages)
    ImageView backImages;
    /**
     * c1 to c4 are the four PIN dots in order; password_1 marks an empty position and password_2 a
     * filled one.
     */
    @BindView(R.id.c1)
    ImageView c1;
    @BindView(R.id.c2)
    ImageView c2;
    @BindView(R.id.c3)
    ImageView c3;
    @BindView(R.id.c4)
    ImageView c4;

    /**
     * Set while a full four-digit PIN waits for its delayed onPinComplete, so a later fourth digit
     * cannot schedule a second one.
     */
    private boolean pinBusy;
    /**
     * Set only when injection fails in onCreate; onResume then returns early instead of calling
     * the presenter.
     */
    private boolean redirectedToMain;

    /**
     * finish() takes the login screen off the back stack, so Back from MainView does not return
     * here; the boolean extra tells MainView whether an interstitial appeared.
     */
    private void openMainView(boolean interstitialWasShown) {
        ((CoreViewModelFactory) getViewModelFactory()).releaseAdManager();

        Intent intent = new Intent(this, MainView.class);
        intent.putExtra("interstitial was shown", interstitialWasShown);
        startActivity(intent);
        finish();
    }

    /**
     * Returns a new factory on every call, so openMainView calls releaseAdManager on a fresh
     * instance.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return new CoreViewModelFactory(this);
    }

    /**
     * The address must first look like an email and then be accepted by the presenter; only then
     * is a new PIN sent and the dialog closed, otherwise a toast explains and the dialog stays
     * open.
     */
    private void showPasswordResetDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_pin_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_transperent)));
        TextView accept = dialog.findViewById(R.id.accept);
        EditText email = dialog.findViewById(R.id.emailPopup);
        TextView emailEmpty = dialog.findViewById(R.id.emailEmpty);
        // The layout's skip button is hidden here, so this dialog closes only on an accepted
        // address or by being cancelled.
        emailEmpty.setVisibility(View.GONE);
        TextView descriptionText = dialog.findViewById(R.id.textDelete);
        descriptionText.setText("Enter your email address. We will send to you a temporary password - using it you can log in. Remember to create a new password when you will log in again.");

        accept.setOnClickListener(view -> {
            String emailS = email.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(emailS).matches()) {
                if (presenter.isEmailAllowed(emailS)) {
                    presenter.sendNewPin(emailS);
                    dialog.dismiss();
                } else
                    showToast("The email address which you entered is different from the email address which you have entered when you have created an account.");
            } else
                showToast("Wrong email");
        });

        dialog.show();
    }

    /**
     * Reads the flag that recordMemoryClass may have just written in onCreate; without it the
     * lighter gradient drawable is loaded instead of bg_app.
     */
    private void loadBackground() {
        if (MemoryFlags.isHighMemory(this)) {
            Glide.with(this)
                    .load(R.drawable.bg_app)
                    .into(backImages);
        } else {
            Glide.with(this)
                    .load(R.drawable.gradient_back)
                    .into(backImages);
        }
    }

    private void showAddPinDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_pin_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_transperent)));
        TextView add_your_pin_accept = dialog.findViewById(R.id.accept);
        add_your_pin_accept.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    private void checkPinStatus() {

        // With the PIN required both dialogs may open in one pass; the email dialog opens last, so
        // it sits on top. Without it PIN entry is skipped and the main screen opens after
        // the ad.
        if (presenter.isPinRequired()) {
            if (presenter.isFirstLaunch()) {
                showAddPinDialog();
            }
            if (presenter.isEmailMissing())
                showEmailPinDialog();
        } else {
            showAdThenOpenMain();
        }

    }


    /**
     * Only writes true, and only when total memory exceeds the fixed byte threshold. apply()
     * updates the in-memory preferences at once, so loadBackground, called right after, already
     * sees the value.
     */
    private void recordMemoryClass() {
        ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi);
            if (mi.totalMem >  1000_000_100) {
                SharedPreferences sharedPreferences = getSharedPreferences("memorySha", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("memory",true);
                editor.apply();
            }
        }
    }

    /**
     * This dialog cannot be cancelled: it closes only after a valid-looking address is saved or
     * the skip button saves a placeholder address. An invalid entry does nothing, with no message.
     */
    private void showEmailPinDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rem_pin_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white_transperent)));
        TextView accept = dialog.findViewById(R.id.accept);
        TextView emailEmpty = dialog.findViewById(R.id.emailEmpty);
        EditText email = dialog.findViewById(R.id.emailPopup);
        TextView descriptionText = dialog.findViewById(R.id.textDelete);
        descriptionText.setText("Enter your email address. We will send to you a temporary password - using it you can log in. It will be saved on your mobile phone. We don't collect e-mail addresses.");
        accept.setOnClickListener(view -> {
            String emailS = email.getText().toString();
            if (Patterns.EMAIL_ADDRESS.matcher(emailS).matches()) {
                presenter.saveEmail(emailS);
                dialog.dismiss();
            }
        });
        emailEmpty.setOnClickListener(v -> {
            presenter.saveEmail("noreply@mail.example");
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The value from deleteLastDigit picks the dot to empty: 0 resets c1, 1 resets c2, 2 resets c3
     * and 3 resets c4; any other value leaves the dots as they are.
     */
    private void onDeleteDigit() {
        int i = presenter.deleteLastDigit();
        if (i == 0) {
            Glide.with(this)
                    .load(R.drawable.password_1)
                    .into(c1);
        } else if (i == 1) {
            Glide.with(this)
                    .load(R.drawable.password_1)
                    .into(c2);
        } else if (i == 2) {
            Glide.with(this)
                    .load(R.drawable.password_1)
                    .into(c3);
        } else if (i == 3) {
            Glide.with(this)
                    .load(R.drawable.password_1)
                    .into(c4);
        }
    }

    /**
     * Also reached straight from the key button, which calls onPinComplete(false) at once instead
     * of after the delay.
     */
    private void setPinBusy(boolean b) {
        pinBusy = b;
        presenter.onPinComplete(b);
    }

    /**
     * The digit goes to appendDigit as a one-character string, and the returned value picks the
     * dot to fill: 1 fills c1 through 4 fills c4. For example, tapping 1, 2, 3, 4 fills all four
     * dots, locks input and calls onPinComplete(false) 700 ms later.
     */
    private void addPinDigit(int number) {
        int i = presenter.appendDigit("" + number);
        if (i == 1) {
            Glide.with(this)
                    .load(R.drawable.password_2)
                    .into(c1);
        } else if (i == 2) {
            Glide.with(this)
                    .load(R.drawable.password_2)
                    .into(c2);
        } else if (i == 3) {
            Glide.with(this)
                    .load(R.drawable.password_2)
                    .into(c3);
        } else if (i == 4) {
            Glide.with(this)
                    .load(R.drawable.password_2)
                    .into(c4);
            if (!pinBusy) {
                pinBusy = true;
                // new Handler() binds to the looper of the calling thread, here the main thread
                // handling the click, so setPinBusy runs on the UI thread.
                Handler handler = new Handler();
                presenter.setInputLocked(true);
                handler.postDelayed(() -> setPinBusy(false), 700);
            }
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideAds() {
        adsBorder.setVisibility(View.GONE);
        adsLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // recordMemoryClass has to run before loadBackground so that the first launch already
        // picks its background from the flag.
        recordMemoryClass();
        loadBackground();
        // If injection or attach throws, the activity redirects to MainView and sets
        // redirectedToMain so onResume does not touch the presenter.
        try {
            ((NotepadApplication) getApplication()).getScreenComponent().injectLoginActivity(this);
            presenter.attachActivity(this);
            pinBusy = false;
        } catch (Exception e) {
            redirectedToMain = true;
            Log.i("LoginActivityOpen", "onCreate: " + e.getMessage());
            finish();
            startActivity(new Intent(LoginActivity.this, MainView.class));
            return;
        }
        // A failing promotion check is only logged and does not stop the login screen.
        try {
            PromoteManager promoteManager = new PromoteManager(this);
            promoteManager.checkPromote();
        } catch (Exception e){
            Log.d("DownloadIcon", "onCreate: " + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (redirectedToMain) return; // already sent on to the main screen in onCreate
        // Each return to this screen starts with no digits and four empty dots; settings are
        // loaded before checkPinStatus decides which dialogs or navigation follow.
        presenter.clearPin();
        resetPinDots();
        presenter.loadSettings();
        checkPinStatus();
    }

    /**
     * The 13 ids are ten digit keys, delete, the key button and the reset-password link; all
     * arrive through the listeners set in LoginActivity_ViewBinding.
     */
    @OnClick({R.id.n1, R.id.n2, R.id.n3, R.id.n4, R.id.n5, R.id.n6, R.id.n7, R.id.n8, R.id.n9, R.id.del, R.id.n0, R.id.key, R.id.remPass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.n1:
                addPinDigit(1);
                break;
            case R.id.n2:
                addPinDigit(2);
                break;
            case R.id.n3:
                addPinDigit(3);
                break;
            case R.id.n4:
                addPinDigit(4);
                break;
            case R.id.n5:
                addPinDigit(5);
                break;
            case R.id.n6:
                addPinDigit(6);
                break;
            case R.id.n7:
                addPinDigit(7);
                break;
            case R.id.n8:
                addPinDigit(8);
                break;
            case R.id.n9:
                addPinDigit(9);
                break;
            case R.id.del:
                onDeleteDigit();
                break;
            case R.id.n0:
                addPinDigit(0);
                break;
            case R.id.key:
                setPinBusy(false);
                break;
            case R.id.remPass:
                showPasswordResetDialog();
        }
    }

    public void resetPinDots() {
        // isDestroyed exists only from API 17, so older versions skip the reset; Glide refuses
        // loads into a destroyed activity, hence the second check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!isDestroyed() && !isFinishing()) {
                Glide.with(this)
                        .load(R.drawable.password_1)
                        .into(c1);
                Glide.with(this)
                        .load(R.drawable.password_1)
                        .into(c2);
                Glide.with(this)
                        .load(R.drawable.password_1)
                        .into(c3);
                Glide.with(this)
                        .load(R.drawable.password_1)
                        .into(c4);
            }
        }
    }

    @Override
    public void showAds() {
        adsBorder.setVisibility(View.VISIBLE);
        adsLayout.setVisibility(View.VISIBLE);
    }

    public void showAdThenOpenMain() {
        // The callback receives whether an interstitial was actually shown and returns
        // Unit.INSTANCE because it implements a Kotlin function type.
        getCoreMainVM().getInterstitialAdVM().showInterstitialAd(false, interstitialWasShown -> {
            openMainView(interstitialWasShown);
            return Unit.INSTANCE;
        });
    }
}
