/*
 * Keeps one screen's state as an AndroidViewModel: its fragment manager, its current fragment,
 * positional arguments, named callbacks and named values. Screens store values and actions by
 * string key and read them back through typed getters. Several of these getters fall back to a
 * default or throw when the key is missing or holds another type. The shorter prop, act and arg
 * methods forward to the same maps and the same argument array. fragmentManager and
 * currentFragment are set from outside and must be in place before onBackStackChanged,
 * createScreen or routeFragment run, since these dereference them.
 */
package com.talsalio.mini;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;

import com.talrevia.mapsdk.FragmentRouter;
import com.talrevia.mapsdk.MiniViewModelStore;

import java.util.HashMap;
import java.util.List;

public class MiniViewModel
        extends AndroidViewModel
        implements FragmentManager.OnBackStackChangedListener {

    public MiniViewModel(@NonNull Application application) {
        super(application);
    }

    public FragmentManager fragmentManager;
    public Fragment currentFragment;

    public Object[] arguments = null;

    public boolean initialized = false;

    /**
     * A missing array or an index past the end gives null. The cast is unchecked, so a wrong type
     * fails only where the caller assigns the result.
     */
    public final <T> T getArgument(int index) {
        if (arguments == null || arguments.length == 0 || arguments.length <= index) return null;
        return (T) arguments[index];
    }

    /*---------- callback support ----------*/
    public final HashMap<String, Function> callbacks = new HashMap<>();

    /**
     * A second registration under the same key replaces the first.
     */
    public final void registerCallback(@NonNull String key, @NonNull Function callback) {
        callbacks.put(key, callback);
    }

    /**
     * A key with no callback is ignored. The varargs array is passed to the callback as one
     * argument, and its result is dropped.
     */
    public final void invokeCallback(@NonNull String key, Object... values) {
        if (callbacks.get(key) == null) return;
        Function callback = callbacks.get(key);
        callback.apply(values);
    }

    public interface Consumer<Z> {
    }

    /*---------- easy to manage variable support ----------*/

    public final HashMap<String, Object> values = new HashMap<>();

    /**
     * Takes the value first, the reverse of prop(name, value).
     */
    public final void putValue(@NonNull Object value, @NonNull String refName) {
        values.put(refName, value);
    }

    public final boolean getBoolean(@NonNull String refName) {
        // A key mapped to null throws on unboxing, and a non-Boolean value throws
        // ClassCastException.
        if (values.containsKey(refName)) return (boolean) values.get(refName);
        return false;
    }

    // The older screens' bindings read values and run actions under these names.
    public final void act(@NonNull String key, Object... values) {
        invokeCallback(key, values);
    }

    public final int propI(@NonNull String refName) {
        return getInt(refName);
    }

    public final boolean propB(@NonNull String refName) {
        return getBoolean(refName);
    }

    public final String propS(@NonNull String refName) {
        return (String) values.get(refName);
    }

    /**
     * Needs a Float. A missing key throws NullPointerException on unboxing.
     */
    public final float propF(@NonNull String refName) {
        return (float) values.get(refName);
    }

    // The older screens (UI*) set values, register actions and read their arguments under these
    // names.
    public final MiniViewModel prop(@NonNull String refName, Object value) {
        values.put(refName, value);
        return this;
    }

    public final Object prop(@NonNull String refName) {
        return values.get(refName);
    }

    public final MiniViewModel addAct(@NonNull String key, @NonNull Function<Object[], Object> callback) {
        registerCallback(key, callback);
        return this;
    }

    public final <T extends Fragment> T fragment() {
        return (T) currentFragment;
    }

    public final <T> T arg(int index) {
        return getArgument(index);
    }

    public final int argI(int index) {
        // An out-of-range index gives null, which throws NullPointerException when unboxed to int.
        return getArgument(index);
    }

    public final String argS(int index) {
        return getArgument(index);
    }

    // A screen inside the current one (UIRideAlarm's tabs), through createScreen.
    public final Mini.Router routeFragment(@NonNull MiniType type, int container, String tag) {
        return new Mini.Router(createScreen(type, container, tag));
    }

    /*---------- utility support ----------*/
    // Falls back to View.GONE when the value is missing or not an int
    public final int getInt(@NonNull String refName) {
        try {
            // Any failure is swallowed, whether null unboxing or a wrong type. A stored value
            // equal to View.GONE (8) therefore looks the same as a missing one.
            return (int) values.get(refName);
        } catch (Exception e) {
        }
        return View.GONE;
    }

    public final FragmentRouter createScreen(@NonNull MiniType type, int container, String tag) {
        // currentFragment must be attached, and its host must be an AppCompatActivity, or the cast
        // throws.
        return MiniViewModelStore.createParams((AppCompatActivity) currentFragment.getActivity(), type, container, tag);
    }



    public boolean backStackEnabled = false;

    // Resumes the current fragment when it is again the one on top of the back stack
    @Override
    public final void onBackStackChanged() {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList.isEmpty()) return;
        // The last fragment in the manager's list is taken as the front one. Only its class is
        // compared below, so another instance of the same class passes that check.
        Fragment frontFragment = fragmentList.get(fragmentList.size() - 1);
        Class<?> frontClass = frontFragment.getClass();
        Class<?> currentClass = currentFragment.getClass();

        if (currentClass != frontClass) return;
        // currentFragment must implement MiniViewModelOwner, or this cast throws.
        if (!((MiniViewModelOwner) currentFragment).isResumable()) return;

        int count = fragmentManager.getBackStackEntryCount();
        // With no back stack entry there is nothing to compare against.
        if (count == 0) return;
        FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(count - 1);
        String tag = entry.getName();
        // The top back stack entry's name is looked up as a fragment tag.
        Fragment dependedFragment = fragmentManager.findFragmentByTag(tag);

        // onResume is called directly only when that tag resolves to this exact instance. It is a
        // plain method call, not a lifecycle transition.
        if (dependedFragment == currentFragment) currentFragment.onResume();
    }


}
