/*
 * Declares the common dialog's binding: nine public view references set once through the
 * constructor, plus static factories that inflate or attach R.layout.dialog_common. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component. The
 * overloads without a parent inflate with a null parent and without attaching. bind casts the base
 * class's lookup result for a view that is already inflated.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dialogCommonCustomLayout;
    @NonNull
    public final TextView dialogCommonMessage;
    @NonNull
    public final TextView dialogCommonNegativeButton;
    @NonNull
    public final FrameLayout dialogCommonNegativeLayout;
    @NonNull
    public final TextView dialogCommonPositiveButton;
    @NonNull
    public final FrameLayout dialogCommonPositiveLayout;
    @NonNull
    public final TextView dialogCommonSubMessage;
    @NonNull
    public final LinearLayout dialogCommonTextLayout;
    @NonNull
    public final View divider;

    /**
     * Views arrive by position; DialogCommonBindingImpl passes them from its bindings array in
     * exactly this parameter order, so reordering parameters assigns views to the wrong fields.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout dialogCommonCustomLayout,
            TextView dialogCommonMessage,
            TextView dialogCommonNegativeButton,
            FrameLayout dialogCommonNegativeLayout,
            TextView dialogCommonPositiveButton,
            FrameLayout dialogCommonPositiveLayout,
            TextView dialogCommonSubMessage,
            LinearLayout dialogCommonTextLayout,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCommonCustomLayout = dialogCommonCustomLayout;
        this.dialogCommonMessage = dialogCommonMessage;
        this.dialogCommonNegativeButton = dialogCommonNegativeButton;
        this.dialogCommonNegativeLayout = dialogCommonNegativeLayout;
        this.dialogCommonPositiveButton = dialogCommonPositiveButton;
        this.dialogCommonPositiveLayout = dialogCommonPositiveLayout;
        this.dialogCommonSubMessage = dialogCommonSubMessage;
        this.dialogCommonTextLayout = dialogCommonTextLayout;
        this.divider = divider;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; a null root means no parent layout
        // parameters are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base lookup returns a plain ViewDataBinding.
        return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
    }
}
