/*
 * Holds typed references to the views of the main_edit layout: the action bar include, the
 * favorites RecyclerView, an arrow image, two switches, a row-type text and a RelativeLayout. It
 * also holds a bindable MiniViewModel slot whose setter is left abstract. Every static inflate and
 * bind factory passes R.layout.main_edit to ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default component. Callers therefore get an object typed as this class,
 * and it is always a subclass that implements setV.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class MainEditBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActionbarBinding actionbarLayout;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final Switch maineditBannerSwitch;

  @NonNull
  public final Switch maineditRegionSwitch;

  @NonNull
  public final TextView maineditRowTypeText;

  @NonNull
  public final RelativeLayout setting2;

  /**
   * Written only by the subclass's setV and read by getV; it stays null until a model is set, so
   * anything reading it must handle null.
   */
  @Bindable
  protected MiniViewModel mV;

  /**
   * Receives views the subclass has already pulled out of the inflated tree. _localFieldCount
   * tells the base class how many observed fields it must track.
   */
  protected MainEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionbarBinding actionbarLayout, RecyclerView favoriteList, ImageView imageviewArrow,
      Switch maineditBannerSwitch, Switch maineditRegionSwitch, TextView maineditRowTypeText,
      RelativeLayout setting2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLayout = actionbarLayout;
    this.favoriteList = favoriteList;
    this.imageviewArrow = imageviewArrow;
    this.maineditBannerSwitch = maineditBannerSwitch;
    this.maineditRegionSwitch = maineditRegionSwitch;
    this.maineditRowTypeText = maineditRowTypeText;
    this.setting2 = setting2;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and leaves the views at their defaults.
   */
  public abstract void setV(@Nullable MiniViewModel v);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  /**
   * The LayoutInflater rules for attachToRoot apply: when it is true the inflated layout is added
   * to root, so root must then be non-null.
   */
  @NonNull
  public static MainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainEditBinding>inflateInternal(inflater, R.layout.main_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params of the root XML element are not resolved against any
   * container.
   */
  @NonNull
  public static MainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MainEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainEditBinding>inflateInternal(inflater, R.layout.main_edit, null, false, component);
  }

  /**
   * The view must be the root of a main_edit layout, because that layout id is passed along to
   * bind and the result is cast to this type.
   */
  public static MainEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MainEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainEditBinding)bind(component, view, R.layout.main_edit);
  }
}
