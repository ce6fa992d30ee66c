/*
 * Exposes the views of the activity_event layout as typed public fields: the ad dialog container,
 * the line news strip and the action bar parts. It also holds one bindable EventActivityVM slot.
 * The static inflate and bind factories hand the layout resource and a binding component to
 * ViewDataBinding. A concrete subclass implements setVm and copies model values into the views,
 * while the view references stay fixed after construction.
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

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.vms.EventActivityVM;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adDialog;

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
   * Holds the view model last passed to setVm; getVm returns it, and it stays null until one is
   * set.
   */
  @Bindable
  protected EventActivityVM mVm;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observables
   * it will register.
   */
  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adDialog, LineNewsView lineNews, LinearLayout lineNewsLayout,
      TextView uiActionbarBack, RelativeLayout uiActionbarLayout, TextView uiActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDialog = adDialog;
    this.lineNews = lineNews;
    this.lineNewsLayout = lineNewsLayout;
    this.uiActionbarBack = uiActionbarBack;
    this.uiActionbarLayout = uiActionbarLayout;
    this.uiActionbarTitle = uiActionbarTitle;
  }

  /**
   * An implementation must store the model in mVm and request a rebind.
   */
  public abstract void setVm(@Nullable EventActivityVM vm);

  @Nullable
  public EventActivityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_event and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the result unattached.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_event without inflating again.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
