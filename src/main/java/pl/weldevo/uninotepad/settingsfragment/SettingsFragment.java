/*
 * Runs the settings screen. It has two horizontal lists for picking the favourite sticker and
 * background, check boxes for music, animation and PIN, and buttons that export the Realm database
 * to the public Documents folder or by email and import it back. onCreateView binds the views,
 * gets the presenter injected, loads the PIN settings from SharedPreferences and asks for storage
 * permissions. onResume then reads UserInfo and the current choices through the presenter and
 * builds the lists. List picks come back through updateElement, and taps through onViewClicked.
 * Import copies the backup over a file in the app's files directory and then ends the process.
 */
package pl.weldevo.uninotepad.settingsfragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.inject.Inject;

import app.audio.MusicPlayer;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.adapter.HorizontalListAdapter;
import pl.weldevo.uninotepad.helper.ItemListView;
import pl.weldevo.uninotepad.helper.NotepadApplication;
import pl.weldevo.uninotepad.model.Item;
import pl.weldevo.uninotepad.model.Music;
import pl.weldevo.uninotepad.model.SettingsPin;
import pl.weldevo.uninotepad.model.UserInfo;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;

public class SettingsFragment extends Fragment implements NewNoteCallback {

    @Inject
    SettingsPresenter presenter;

    Unbinder unbinder;

    @BindView(R.id.stickersRecyclerView)
    RecyclerView stickersRecyclerView;

    @BindView(R.id.backgroundRecyclerView)
    RecyclerView backgroundRecyclerView;

    @BindView(R.id.musicCheckBox) ImageView musicCheckBox;
    @BindView(R.id.animationCheckBox) ImageView animationCheckBox;
    @BindView(R.id.pinCheckBox) ImageView checkBoxPin;

    private ItemListView listener;
    private UserInfo userInfo;
    /**
     * Ids handed to the list adapters, set from outside through setStickerId and setBackgroundId.
     */
    private long stickerId;
    private long backgroundId;
    /**
     * isPin 1 shows the box unchecked and 2 checked. A new SettingsPin starts at 0.
     */
    private SettingsPin settingsPin;

    private MusicPlayer musicManager;
    private boolean notifyOnDestroy;


    /**
     * Resolved when the fragment object is created. Backups are written to and read from
     * backupUni.realm in this folder.
     */
    public File documentsDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

    /**
     * Unlike hasReadPermission, this asks for the permission when it is missing (request code 0)
     * and returns false at once, so the caller gives up. The user must repeat the action after
     * granting it.
     */
    private boolean checkReadPermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0
            );

            return false;
        }
        return true;
    }

    /**
     * Same as checkReadPermission but for write access; both exports use it.
     */
    private boolean checkWritePermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0
            );

            return false;
        }

        return true;
    }

    /**
     * Only checks the permission, without asking for it.
     */
    private boolean hasReadPermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        return permission == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasWritePermission() {
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return permission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Copies inputPath into the app's files directory under outputPath, replacing any existing
     * file. Returns the absolute path, or null on an I/O error. The input is opened first, so a
     * backup that can't be read leaves the existing file as it was.
     */
    private String copyFile(String inputPath, String outputPath) {
        // outputPath is relative to getFilesDir(); restoreDatabase passes "default.realm".
        File outFile = new File(getActivity().getApplicationContext().getFilesDir(), outputPath);
        File file = new File(inputPath);
        try (FileInputStream input = new FileInputStream(file);
             FileOutputStream output = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1024];
            int read;

            // read returns -1 at end of file, which ends the loop. Each pass writes only the bytes
            // actually read, so a short last block is copied exactly.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }

            return outFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void exportToCard() {
        if (!checkWritePermission()) return;

        File outPath = backupFile();

        // The old backup is deleted before the presenter writes a new one. The result of delete is
        // ignored, which also covers a missing file.
        outPath.delete();
        presenter.backupRealm(outPath);

        // The message names the same file that backupFile returns.
        String path = "File exported to Path: " + documentsDir + "/backupUni.realm";
        Toast.makeText(getActivity(), path, Toast.LENGTH_LONG).show();
    }

    private void exportToMail() {
        if (!checkWritePermission()) return;

        File outPath = backupFile();

        outPath.delete();
        presenter.backupRealm(outPath);

        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException. The content URI lets the receiving app read the file.
        Uri contentUri = FileProvider
                .getUriForFile(getActivity(), "pl.weldevo.uninotepad.provider", outPath);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("vnd.android.cursor.dir/email");

        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Backup");

        // The chooser lets the user pick which app sends the backup.
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    private File backupFile() {
        // Creates the Documents folder if needed. The result of mkdirs is ignored.
        documentsDir.mkdirs();
        return new File(documentsDir, "backupUni.realm");
    }

    private void importDatabase() {
        restoreDatabase();
    }

    /**
     * Fields are set directly rather than through arguments, so they are lost if the system
     * recreates the fragment. notifyItem decides whether leaving the screen shows the main
     * screen's controls again.
     */
    public static SettingsFragment newInstance(ItemListView listener, boolean notifyItem, MusicPlayer musicManager) {

        SettingsFragment fragment = new SettingsFragment();
        fragment.listener = listener;
        fragment.notifyOnDestroy = notifyItem;
        fragment.musicManager = musicManager;
        return fragment;
    }

    /**
     * Finds the list through the activity's views, so the fragment's layout must already be
     * attached, as it is by onResume. The last argument, 1, is the number updateElement treats as
     * a background.
     */
    private void setupBackgroundList() {
        RecyclerView recyclerView = getActivity().findViewById(R.id.backgroundRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        HorizontalListAdapter adapterBackground = new HorizontalListAdapter(userInfo, null, getActivity(), presenter.getElements(), true, backgroundId, this, 1);
        recyclerView.setAdapter(adapterBackground);
    }

    /**
     * Same as setupBackgroundList for stickers, with 0, the number updateElement treats as a
     * sticker.
     */
    private void setupStickersList() {
        RecyclerView recyclerView = getActivity().findViewById(R.id.stickersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        HorizontalListAdapter adapterStickers = new HorizontalListAdapter(userInfo, null, getActivity(), presenter.getStickers(), true, stickerId, this, 0);
        recyclerView.setAdapter(adapterStickers);
    }


    @Override
    public void updateElement(long id, int type) {
        // type 0 sets the favourite sticker, 1 sets the favourite background element, and 2 calls
        // saveSortSettings with 5 and the id. Any other type is ignored.
        switch (type) {
            case 0:
                presenter.setFavouriteSticker(id);
                break;

            case 1:
                presenter.setFavouriteElement(id);
                break;

            case 2:
                presenter.saveSortSettings(5, id);
                break;
        }
    }

    @Override
    public void openItem(Item item) {
    }

    private void askForPermissions(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }

    public SettingsPin loadSettings(Activity activity) {

        // Reads the JSON stored under the key "SETTINGS" in the "SETTINGS" preferences file. On
        // first use no key exists, so a SettingsPin(0, null, null) is saved and returned, and
        // later calls read that stored copy.
        SharedPreferences prefs = activity.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE );
        if (prefs.contains("SETTINGS")) {
            String json = prefs.getString("SETTINGS", "");
            return new Gson().fromJson(json, SettingsPin.class);
        }


        SettingsPin settings = new SettingsPin(0,null,null);
        saveSettings(settings, activity);
        return settings;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.settingsfragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        ( (NotepadApplication) getActivity().getApplication()).getScreenComponent().injectSettingsFragment(this);

        presenter.setFragment(this);

        this.settingsPin = loadSettings(getActivity());

        // Runtime permissions apply from API 23 (M). The two requests use codes 1 and 77 and don't
        // block, so the view is returned before the user answers.
        if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.M) {
            if (!hasWritePermission())
                askForPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            if (!hasReadPermission()) {
                askForPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 77);
            }
        }

        // Hides the main screen's controls while settings are shown. onDestroyView shows them
        // again only when notifyOnDestroy is set.
        if (listener != null) { listener.setMainControlsVisibility(View.GONE); }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // When notifyOnDestroy is true, leaving the screen also shows the main screen's controls,
        // so listener must not be null.
        if (notifyOnDestroy) listener.setMainControlsVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // userInfo must be loaded before the lists are built, since both adapters receive it, and
        // before the boxes below read isAnimation and isMusic.
        this.userInfo = presenter.getUserInfo();
        presenter.notifyFavouriteSticker();
        presenter.notifyFavouriteElement();
        presenter.loadSortSettings();

        // Both lists get new adapters on each resume. They use stickerId and backgroundId as those
        // stand after the presenter calls above.
        setupStickersList();
        setupBackgroundList();

        if (userInfo.isAnimation()) showCheckedBox(animationCheckBox);
        else showUncheckedBox(animationCheckBox);

        if (userInfo.isMusic()) showCheckedBox(musicCheckBox);
        else showUncheckedBox(musicCheckBox);

        // With isPin 0, as in newly created settings, the PIN box keeps the image the layout gave
        // it.
        if (settingsPin.getIsPin() == 2) showCheckedBox(checkBoxPin);
        else if (settingsPin.getIsPin() == 1) showUncheckedBox(checkBoxPin);

    }

    /**
     * Flips isPin between 1 and 2 and changes the box image with it. With any other value neither
     * changes, but the settings are still saved.
     */
    private void togglePin() {
        if (settingsPin.getIsPin() == 1) {
            showCheckedBox(checkBoxPin);
            settingsPin.setIsPin(2);
        } else if (settingsPin.getIsPin() == 2) {
            showUncheckedBox(checkBoxPin);
            settingsPin.setIsPin(1);
        }
        saveSettings(settingsPin, getActivity());
    }

    @OnClick({R.id.musicCheckBox, R.id.animationCheckBox, R.id.exportToCard, R.id.exportToMail
            , R.id.importDatabase, R.id.pinCheckBox})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.musicCheckBox:
                // The box is set to the opposite of isMusic, and playback starts or stops at once.
                // userInfo is not changed here, so toggleMusic receives the state from before the
                // click.
                if (userInfo.isMusic()) {
                    showUncheckedBox(musicCheckBox);
                    musicManager.stop();
                } else {
                    showCheckedBox(musicCheckBox);
                    try {
                        // nextInt(2) gives 0 or 1, so one of two Music values is picked at random.
                        // If play throws, the error is printed and the box stays checked.
                        int range = new Random().nextInt(2);
                        musicManager.play(new Music(range));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                presenter.toggleMusic(userInfo, userInfo.isMusic());
                break;

            case R.id.animationCheckBox:
                // Same pattern as music: the box shows the new state, while toggleAnimation gets
                // the isAnimation value from before the click.
                if (userInfo.isAnimation()) {
                    showUncheckedBox(animationCheckBox);
                } else {
                    showCheckedBox(animationCheckBox);
                }
                presenter.toggleAnimation(userInfo, userInfo.isAnimation());
                break;

            case R.id.pinCheckBox:
                togglePin();
                break;


            case R.id.exportToCard:
                exportToCard();
                break;

            case R.id.exportToMail:
                exportToMail();
                break;

            case R.id.importDatabase:
                importDatabase();
                break;
        }
    }

    public void restoreDatabase() {
        if (!checkReadPermission()) return;

        // Same file as backupFile returns, but built without creating the folder.
        String backupPath = documentsDir + "/" + "backupUni.realm";
        File originBackupFile = new File(backupPath);

        if (originBackupFile.exists()) {
            // A failed copy returns before the exit below is scheduled, so the app keeps running.
            if (copyFile(backupPath, "default.realm") == null) {
                Toast.makeText(getActivity(), R.string.import_failed, Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(getActivity(), R.string.importEmpty, Toast.LENGTH_LONG).show();

            // The process ends 4000 ms after the toast is shown, and nothing in this code restarts
            // it.
            new Handler().postDelayed(() -> System.exit(0), 4000);

        } else {
            Toast.makeText(getActivity(), R.string.import_empty, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * check_box_2 is the checked image and check_box_1 the unchecked one. Glide loads each into
     * the given view.
     */
    private void showCheckedBox(ImageView view) {
        Glide.with(view).load(R.drawable.check_box_2).into(view);
    }

    private void showUncheckedBox(ImageView view) {
        Glide.with(view).load(R.drawable.check_box_1).into(view);
    }

    public void onSettingChanged(int id, long value) {

    }

    /**
     * Stores the settings as Gson JSON under the key loadSettings reads. apply updates the
     * in-memory preferences at once and writes to disk in the background, so an immediate
     * loadSettings sees the new value.
     */
    public void saveSettings(SettingsPin settings, Activity activity) {

        SharedPreferences Prefs = activity.getSharedPreferences(
                "SETTINGS",
                Context.MODE_PRIVATE
        );

        SharedPreferences.Editor editor = Prefs.edit();

        String json = new Gson().toJson(settings);

        editor.putString("SETTINGS", json);
        editor.apply();
    }

    /**
     * Read only when the background list is set up, so a new value shows after the next onResume.
     */
    public void setBackgroundId(long backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

}
