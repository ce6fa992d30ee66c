/*
 * Abstract binding for the item_contents layout. It holds the five views the layout exposes plus
 * the bindable view model, and its static inflate and bind methods create or attach the concrete
 * binding through ViewDataBinding. Subclasses supply setVm, which stores the view model and
 * schedules the rebind.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.vms.ContentsItemVM;

public abstract class ItemContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentNewIcon;

  @NonNull
  public final RelativeLayout contentRightPanel;

  @NonNull
  public final RelativeLayout listItemRoot;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ImageView viewContentsImageView;

  /**
   * The subclass's setVm writes this field; getVm returns it as is, and it is null until a view
   * model is set.
   */
  @Bindable
  protected ContentsItemVM mVm;

  /**
   * The subclass constructor resolves the views before passing them in, so these final fields can
   * be used as soon as the binding exists.
   */
  protected ItemContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentNewIcon, RelativeLayout contentRightPanel, RelativeLayout listItemRoot,
      TextView listItemTitle, ImageView viewContentsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNewIcon = contentNewIcon;
    this.contentRightPanel = contentRightPanel;
    this.listItemRoot = listItemRoot;
    this.listItemTitle = listItemTitle;
    this.viewContentsImageView = viewContentsImageView;
  }

  public abstract void setVm(@Nullable ContentsItemVM vm);

  @Nullable
  public ContentsItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; attachToRoot follows the
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentsBinding>inflateInternal(inflater, R.layout.item_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemContentsBinding>inflateInternal(inflater, R.layout.item_contents, null, false, component);
  }

  public static ItemContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast to this type.
    return (ItemContentsBinding)bind(component, view, R.layout.item_contents);
  }
}
