/*
 * Abstract binding for the item_edit_contents layout. It holds the layout's five views, including
 * a Switch, and a bindable EditContentsItemVM that subclasses set through setVm. Static inflate
 * and bind methods create or attach the concrete binding for this layout through ViewDataBinding
 * and use the default binding component when none is given.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.vms.items.EditContentsItemVM;

public abstract class ItemEditContentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentRightPanel;

  @NonNull
  public final Switch contentSwitch;

  @NonNull
  public final RelativeLayout contentsEditPosition;

  @NonNull
  public final RelativeLayout listItemRoot;

  @NonNull
  public final TextView listItemTitle;

  /**
   * The subclass's setVm stores this field and getVm returns it unchanged; it is null until a view
   * model is set.
   */
  @Bindable
  protected EditContentsItemVM mVm;

  /**
   * The subclass constructor resolves each view before passing it in, so these final fields are
   * ready as soon as the binding is built.
   */
  protected ItemEditContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRightPanel, Switch contentSwitch, RelativeLayout contentsEditPosition,
      RelativeLayout listItemRoot, TextView listItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRightPanel = contentRightPanel;
    this.contentSwitch = contentSwitch;
    this.contentsEditPosition = contentsEditPosition;
    this.listItemRoot = listItemRoot;
    this.listItemTitle = listItemTitle;
  }

  public abstract void setVm(@Nullable EditContentsItemVM vm);

  @Nullable
  public EditContentsItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemEditContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form inflates under root and attaches only when attachToRoot is true, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditContentsBinding>inflateInternal(inflater, R.layout.item_edit_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemEditContentsBinding>inflateInternal(inflater, R.layout.item_edit_contents, null, false, component);
  }

  public static ItemEditContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding build the binding class for item_edit_contents,
    // and the result is cast to this type.
    return (ItemEditContentsBinding)bind(component, view, R.layout.item_edit_contents);
  }
}
