/*
 * Robolectric tests of how screens are placed in R.id.main_container. Each test builds a fresh
 * HostActivity, whose only view is that container. The first test adds screens to the support
 * fragment manager directly and checks that a MiniViewModel listening to the back stack leaves the
 * cover screen in place. The other two tests go through a router from
 * MiniViewModelStore.createParams. One routes a tag registered for HostActivity. The other routes
 * a tag that was never registered, then routes again with the same router.
 */
package com.talrevia.mapsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import galtaren.smarterbus.R;

/** Screens are put into R.id.main_container by tag through the Mini router. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentRouterTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the activity is created with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The id matters: both the direct transactions and the routers below target
            // R.id.main_container.
            container.setId(R.id.main_container);
            setContentView(container);
        }
    }

    public static class CoverScreen extends Fragment implements MiniViewModelOwner {
    }

    @Test
    public void backFromTheLastEntryToACoverScreenKeepsTheApp() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        CoverScreen first = new CoverScreen();
        // The first screen is marked as a cover and is added without a back stack entry, so the
        // stack starts empty.
        first.setType(MiniType.cover);
        manager.beginTransaction().add(R.id.main_container, first, "first").commitNow();
        MiniViewModel model = new MiniViewModel(activity.getApplication());
        model.fragmentManager = manager;
        model.currentFragment = first;
        // The model gets the manager and its current screen before it listens, so it can act on
        // the pop below.
        manager.addOnBackStackChangedListener(model);

        manager.beginTransaction().add(R.id.main_container, new CoverScreen(), "second").addToBackStack("second").commit();
        manager.executePendingTransactions();
        // Popping the only entry brings the count back to 0, which is the case this test covers.
        manager.popBackStackImmediate();

        assertEquals(0, manager.getBackStackEntryCount());
        assertSame(first, manager.findFragmentById(R.id.main_container));
    }

    @Test
    public void routingARegisteredTagReplacesTheContainer() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MiniViewModelStore store = MiniViewModelStore.getInstance(activity.getApplication());
        Fragment home = new Fragment();
        // The callable is keyed by activity class and tag, so only a route of "main" from
        // HostActivity yields home.
        store.registerCallable(HostActivity.class, "main", () -> home);

        MiniViewModelStore.createParams(activity, MiniType.replace, R.id.main_container, "main").route("main");
        // Runs the main looper's pending work so the routed transaction has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager manager = activity.getSupportFragmentManager();
        assertSame(home, manager.findFragmentById(R.id.main_container));
        assertSame(home, manager.findFragmentByTag("main"));
        // The newest back stack entry carries the routed tag as its name.
        assertEquals("main", manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName());
    }

    @Test
    public void anUnregisteredTagRoutesNothingAndARouterRoutesOnce() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MiniViewModelStore store = MiniViewModelStore.getInstance(activity.getApplication());

        // This router is created with a null tag.
        FragmentRouter router = MiniViewModelStore.createParams(activity, MiniType.replace, R.id.main_container, null);
        router.route("nowhere");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_container));
        assertNull(store.navigationResult.getValue());
        // A second route on the same router throws, even though the first routed nothing.
        assertThrows(RuntimeException.class, () -> router.route("nowhere"));
    }
}
