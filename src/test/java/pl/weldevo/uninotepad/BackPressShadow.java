/*
 * Routes Activity.onBackPressed past Robolectric's shadow. The @Direct method of ActivityReflector
 * calls the real framework implementation on realActivity, so a back press in a test runs the
 * platform's own logic instead of the shadow's.
 */
package pl.weldevo.uninotepad;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Robolectric's Activity.onBackPressed only finishes (robolectric#3256); a device pops the fragment back stack first. */
@Implements(Activity.class)
public class BackPressShadow extends ShadowActivity {
    @Implementation
    protected void onBackPressed() {
        reflector(ActivityReflector.class, realActivity).onBackPressed();
    }

    @ForType(Activity.class)
    public interface ActivityReflector {
        @Direct
        void onBackPressed();
    }
}
