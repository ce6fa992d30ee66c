/*
 * Holds the views of the view_walk_path_index_marker_selected layout, a variant of the plain index
 * marker that also exposes a single TextView as textView. The inflate overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call inflateInternal with this layout id. bind wraps a view that has
 * already been inflated from the same layout and casts the result to this type.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class ViewWalkPathIndexMarkerSelectedBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ViewWalkPathIndexMarkerSelectedBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ViewWalkPathIndexMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWalkPathIndexMarkerSelectedBinding>inflateInternal(inflater, R.layout.view_walk_path_index_marker_selected, root, attachToRoot, component);
    }
    public static ViewWalkPathIndexMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWalkPathIndexMarkerSelectedBinding>inflateInternal(inflater, R.layout.view_walk_path_index_marker_selected, null, false, component);
    }
    public static ViewWalkPathIndexMarkerSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_walk_path_index_marker_selected; the cast only succeeds if
        // the binding created for that layout is of this type.
        return (ViewWalkPathIndexMarkerSelectedBinding)bind(component, view, R.layout.view_walk_path_index_marker_selected);
    }
}
