/*
 * Gives typed access to the dialog_add_contents layout. Every static inflate and bind method goes
 * through ViewDataBinding with that layout id, so callers never pass the id themselves. The
 * instance exposes the site and URL EditText fields and the bound AddContentsDialogVM. A subclass
 * supplies setVm, which must store the model in mVm so that getVm can return it.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.dialogs.AddContentsDialogVM;

public abstract class DialogAddContentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText addContentsSite;

  @NonNull
  public final EditText addContentsURL;

  /**
   * Read back by getVm. In the shown code only DialogAddContentsBindingImpl.setVm writes it, so it
   * stays null until a model is set.
   */
  @Bindable
  protected AddContentsDialogVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two EditText views are supplied by the
   * subclass, which takes them from its array of mapped views.
   */
  protected DialogAddContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addContentsSite, EditText addContentsURL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContentsSite = addContentsSite;
    this.addContentsURL = addContentsURL;
  }

  public abstract void setVm(@Nullable AddContentsDialogVM vm);

  @Nullable
  public AddContentsDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogAddContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAddContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated views.
    return ViewDataBinding.<DialogAddContentsBinding>inflateInternal(inflater, R.layout.dialog_add_contents, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAddContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogAddContentsBinding>inflateInternal(inflater, R.layout.dialog_add_contents, null, false, component);
  }

  @NonNull
  public static DialogAddContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAddContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_add_contents layout, since the lookup
    // is keyed by that layout id.
    return (DialogAddContentsBinding)bind(component, view, R.layout.dialog_add_contents);
  }
}
