/*
 * Robolectric test of app start: it checks the application's three components, resolves this
 * package's MAIN/LAUNCHER activity, starts it with Ui.launch, asserts that sample PIN-pad keys are
 * shown, and saves a screenshot.
 */
package pl.weldevo.uninotepad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.weldevo.uninotepad.helper.NotepadApplication;

/** The app's start, as the README's start command runs it: the launcher activity opens the PIN screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensThePinPad() throws Exception {
        // Robolectric instantiates the application class the manifest names, so this cast holds
        // only while that class is NotepadApplication.
        NotepadApplication app = (NotepadApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        assertNotNull(app.getScreenComponent());
        assertNotNull(app.getActivityComponent());

        // Resolving the launcher intent instead of naming a class keeps the test on whichever
        // activity the manifest declares.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Activity activity = Ui.launch(info.activityInfo.name, launcher);

        for (int id : new int[]{R.id.n0, R.id.n1, R.id.n5, R.id.n9, R.id.del, R.id.key}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        Ui.screenshot(activity, "login");
    }
}
