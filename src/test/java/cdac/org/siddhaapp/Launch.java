/*
 * Starts the app the way a launcher does under Robolectric. The launch Intent for the package is
 * read from the manifest, the named Activity is driven through create, start, resume and visible,
 * and pending main-thread work is run. Then every shown TextView in the window is printed, in
 * view-tree order.
 */
package cdac.org.siddhaapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part, as Android would. Run with: mvn -B test -Dtest=Launch
 * It starts the manifest's launcher Activity and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry. If the package declares none, the result is
        // null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // It is driven as far as visible so the window is attached and isShown can be true for its
        // views.
        Activity activity = Robolectric.buildActivity(screen, intent).create().start().resume().visible().get();
        // Runs tasks the Activity posted to the main thread during startup, so their text changes
        // appear in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first, parent before children, so texts print in layout order. Subclasses such as
     * Button count as TextView, and isShown skips any view with a hidden ancestor.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
