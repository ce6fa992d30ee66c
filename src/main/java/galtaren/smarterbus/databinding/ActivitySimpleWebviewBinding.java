/*
 * Holds typed references to the views of the activity_simple_webview layout: eleven final fields
 * for the action bar, the navigation icons, the WebView and its container, each set once by a
 * subclass constructor. Every static inflate and bind overload ends in ViewDataBinding with that
 * one layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass does the actual view lookup.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * The constructor is protected, so instances come from the static factories below rather than from
 * direct construction.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySimpleWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionbarLoadingLayout;

  @NonNull
  public final LinearLayout actionbarTitleLayout;

  @NonNull
  public final TextView actionbarUrl;

  @NonNull
  public final ImageView uiActionbarBack;

  @NonNull
  public final RelativeLayout uiActionbarLayout;

  @NonNull
  public final TextView uiActionbarTitle;

  @NonNull
  public final ImageView uiMoveBackImg;

  @NonNull
  public final ImageView uiMoveforwardImg;

  @NonNull
  public final ImageView uiRefreshImg;

  @NonNull
  public final WebView uiWebView;

  @NonNull
  public final RelativeLayout uiWebViewContainer;

  /**
   * Stores references already found in the inflated tree and assigns each argument unchanged, so
   * the argument order must match the slots the subclass casts from its bindings array.
   */
  protected ActivitySimpleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionbarLoadingLayout, LinearLayout actionbarTitleLayout,
      TextView actionbarUrl, ImageView uiActionbarBack, RelativeLayout uiActionbarLayout,
      TextView uiActionbarTitle, ImageView uiMoveBackImg, ImageView uiMoveforwardImg,
      ImageView uiRefreshImg, WebView uiWebView, RelativeLayout uiWebViewContainer) {
    // Hands the root view and the field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLoadingLayout = actionbarLoadingLayout;
    this.actionbarTitleLayout = actionbarTitleLayout;
    this.actionbarUrl = actionbarUrl;
    this.uiActionbarBack = uiActionbarBack;
    this.uiActionbarLayout = uiActionbarLayout;
    this.uiActionbarTitle = uiActionbarTitle;
    this.uiMoveBackImg = uiMoveBackImg;
    this.uiMoveforwardImg = uiMoveforwardImg;
    this.uiRefreshImg = uiRefreshImg;
    this.uiWebView = uiWebView;
    this.uiWebViewContainer = uiWebViewContainer;
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_simple_webview and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.activity_simple_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleWebviewBinding>inflateInternal(inflater, R.layout.activity_simple_webview, null, false, component);
  }

  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base type, so this cast narrows it. It holds only when the
    // view was inflated from activity_simple_webview.
    return (ActivitySimpleWebviewBinding)bind(component, view, R.layout.activity_simple_webview);
  }
}
