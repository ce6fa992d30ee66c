/*
 * Gives typed access to the dialog_email_privacy_policy layout and exposes its showFullText
 * TextView. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class DialogEmailPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView showFullText;

  /**
   * The caller supplies the view already found in the layout; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected DialogEmailPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showFullText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showFullText = showFullText;
  }

  @NonNull
  public static DialogEmailPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return ViewDataBinding.<DialogEmailPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_email_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogEmailPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_email_privacy_policy, null, false, component);
  }

  public static DialogEmailPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated; the cast assumes the view came from
    // dialog_email_privacy_policy.
    return (DialogEmailPrivacyPolicyBinding)bind(component, view, R.layout.dialog_email_privacy_policy);
  }
}
