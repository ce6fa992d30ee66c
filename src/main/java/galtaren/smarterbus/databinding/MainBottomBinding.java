/*
 * Declares the mainEditBtn view of R.layout.main_bottom and a bindable MiniViewModel. Static
 * inflate and bind methods create the concrete binding for that layout. The constructor only
 * stores the button a subclass passes in, setV is abstract, and getV returns mV.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class MainBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button mainEditBtn;

  /**
   * MainBottomBindingImpl's setV writes this field and does nothing else; getV reads it back,
   * possibly null.
   */
  @Bindable
  protected MiniViewModel mV;

  protected MainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainEditBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainEditBtn = mainEditBtn;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_bottom into root, attaching only when attachToRoot is true; component
    // may be null.
    return ViewDataBinding.<MainBottomBinding>inflateInternal(inflater, R.layout.main_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<MainBottomBinding>inflateInternal(inflater, R.layout.main_bottom, null, false, component);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated R.layout.main_bottom for the cast to hold.
    return (MainBottomBinding)bind(component, view, R.layout.main_bottom);
  }
}
