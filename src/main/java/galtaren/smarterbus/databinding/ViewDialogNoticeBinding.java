package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Typed binding for R.layout.view_dialog_notice. It holds the title and message that the subclass
 * writes into the layout's two text views.
 */
public abstract class ViewDialogNoticeBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  protected ViewDialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMessage() {
    return mMessage;
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);

  @NonNull
  public static ViewDialogNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so the result matches what DataBindingUtil would build
    // for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dialog_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDialogNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogNoticeBinding>inflateInternal(inflater, R.layout.view_dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogNoticeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dialog_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDialogNoticeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogNoticeBinding>inflateInternal(inflater, R.layout.view_dialog_notice, null, false, component);
  }

  public static ViewDialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_dialog_notice, because the result is cast to this binding
    // type.
    return (ViewDialogNoticeBinding)bind(component, view, R.layout.view_dialog_notice);
  }
}
