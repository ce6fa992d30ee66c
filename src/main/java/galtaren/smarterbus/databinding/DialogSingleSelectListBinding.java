/*
 * Gives typed access to the dialog_single_select_list layout: a title TextView, a RecyclerView
 * list and a button TextView. Callers get an instance through the static inflate or bind methods.
 * These hand the layout id to ViewDataBinding and fall back to DataBindingUtil's default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;

public abstract class DialogSingleSelectListBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views in the order they are passed; swapping the two TextView arguments would
   * silently exchange button and title.
   */
  protected DialogSingleSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_single_select_list; when attachToRoot is false, root is still used only for
    // layout parameters.
    return ViewDataBinding.<DialogSingleSelectListBinding>inflateInternal(inflater, R.layout.dialog_single_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleSelectListBinding>inflateInternal(inflater, R.layout.dialog_single_select_list, null, false, component);
  }

  public static DialogSingleSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleSelectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_single_select_list, because the cast depends on it.
    return (DialogSingleSelectListBinding)bind(component, view, R.layout.dialog_single_select_list);
  }
}
