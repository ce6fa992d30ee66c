/*
 * Exposes the views of the activity_contents layout as typed public fields: the ad dialog
 * container, the contents RecyclerView, the line news strip and the action bar parts. It also
 * holds one bindable ContentsActivityVM slot. Callers get an instance from the inflate or bind
 * factories, which hand the layout resource and a binding component to ViewDataBinding. A concrete
 * subclass supplies setVm and the logic that pushes view model values into the views. The view
 * references are fixed once construction ends, while the view model can be replaced at any time
 * through setVm.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.vms.ContentsActivityVM;

public abstract class ActivityContentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adDialog;

  @NonNull
  public final RecyclerView contentsRecyclerView;

  @NonNull
  public final LineNewsView lineNews;

  @NonNull
  public final LinearLayout lineNewsLayout;

  @NonNull
  public final TextView uiActionbarBack;

  @NonNull
  public final RelativeLayout uiActionbarLayout;

  @NonNull
  public final TextView uiActionbarTitle;

  /**
   * Holds the view model most recently passed to setVm, which getVm returns; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ContentsActivityVM mVm;

  /**
   * Subclasses locate the views first and pass them in; _localFieldCount tells ViewDataBinding how
   * many observable objects the subclass will register.
   */
  protected ActivityContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adDialog, RecyclerView contentsRecyclerView, LineNewsView lineNews,
      LinearLayout lineNewsLayout, TextView uiActionbarBack, RelativeLayout uiActionbarLayout,
      TextView uiActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDialog = adDialog;
    this.contentsRecyclerView = contentsRecyclerView;
    this.lineNews = lineNews;
    this.lineNewsLayout = lineNewsLayout;
    this.uiActionbarBack = uiActionbarBack;
    this.uiActionbarLayout = uiActionbarLayout;
    this.uiActionbarTitle = uiActionbarTitle;
  }

  /**
   * An implementation has to record the new model in mVm and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setVm(@Nullable ContentsActivityVM vm);

  @Nullable
  public ContentsActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_contents under root and attaches it only when attachToRoot is true; a
    // non-null root still supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityContentsBinding>inflateInternal(inflater, R.layout.activity_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere, and layout parameters from its
    // XML parent are not resolved.
    return ViewDataBinding.<ActivityContentsBinding>inflateInternal(inflater, R.layout.activity_contents, null, false, component);
  }

  public static ActivityContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_contents, so no inflation takes place
    // here.
    return (ActivityContentsBinding)bind(component, view, R.layout.activity_contents);
  }
}
