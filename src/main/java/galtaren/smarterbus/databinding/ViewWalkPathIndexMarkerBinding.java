/*
 * Holds the views of the view_walk_path_index_marker layout, which exposes one TextView as
 * textView, and offers static ways to obtain such a binding. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate the layout through inflateInternal, optionally attaching it to root. bind does
 * the same for a view that is already inflated and casts the result to this abstract type.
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

public abstract class ViewWalkPathIndexMarkerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ViewWalkPathIndexMarkerBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public static ViewWalkPathIndexMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWalkPathIndexMarkerBinding>inflateInternal(inflater, R.layout.view_walk_path_index_marker, root, attachToRoot, component);
    }
    public static ViewWalkPathIndexMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ViewWalkPathIndexMarkerBinding>inflateInternal(inflater, R.layout.view_walk_path_index_marker, null, false, component);
    }
    public static ViewWalkPathIndexMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalkPathIndexMarkerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWalkPathIndexMarkerBinding)bind(component, view, R.layout.view_walk_path_index_marker);
    }
}
