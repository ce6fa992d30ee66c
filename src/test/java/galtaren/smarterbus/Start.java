/*
 * Runs the launcher activity under Robolectric with native graphics. It reads the launcher
 * activity class from the manifest's launch intent, puts Retrofit callbacks on the main thread,
 * binds the services, then builds and sets up the activity. The main looper then runs for 40
 * steps, each advancing 250 ms of looper time followed by 50 ms of real sleep, before the decor
 * view tree is printed one line per view. When the window has been laid out, it is also drawn into
 * target/start.png.
 */
package galtaren.smarterbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: runs the launcher activity from the launcher intent, lets
 * its looper run, prints the view tree with its texts and writes target/start.png. It sets nothing:
 * the licence check answers as the store stand-in does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The activity class comes from the intent's component, so the run follows whichever
        // activity the manifest marks as launcher; Class.forName throws if that class cannot be
        // loaded.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(pkg);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // Must come before buildActivity: the helper throws when retrofit2.Platform was already
        // set up for the JVM.
        LaunchedApp.retrofitCallbacksOnMainThread();
        LaunchedApp.bindServices();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, launcher).setup();
        // 40 × 250 ms gives 10 s of main-looper time, and 40 × 50 ms gives 2 s of real time for
        // worker threads.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
        Activity activity = controller.get();
        // The line is marked when the activity has called finish, as StartTest expects on a
        // refused licence.
        System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finishing: the app closed)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // A window with a zero width or height is not drawn, because createBitmap rejects a zero
        // dimension; in that case only the tree is printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and the stream throws if
            // no target directory exists there.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== window: " + png.getAbsolutePath());
        }
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level; a gone TextView with text
     * "Hi", two levels down, prints as four spaces, then TextView, its #id name if any, (gone) and
     * "Hi" in quotes.
     */
    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Resources.NotFoundException is a RuntimeException, so an id with no entry name
                // leaves the line without it.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Children are printed even under a gone or invisible parent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
