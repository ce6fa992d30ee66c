/*
 * Declares the walk-path screen binding: public view references passed in by a subclass
 * constructor, a bindable MiniViewModel, and static inflate and bind entry points. Every inflate
 * overload and bind ends in ViewDataBinding with R.layout.fragment_walk_path. The overloads
 * without a component use DataBindingUtil's default component. Subclasses supply setVm, which
 * writes mVm.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LocationButton;

/**
 * Abstract, so callers obtain an instance through inflate or bind; FragmentWalkPathBindingImpl is
 * the subclass that fills the view fields.
 */
public abstract class FragmentWalkPathBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView distanceAndTime;

  @NonNull
  public final LocationButton locationButton;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Written by the subclass's setVm; getVm returns null until setVm has been called.
   */
  @Bindable
  protected MiniViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentWalkPathBindingImpl passes 0.
   */
  protected FragmentWalkPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextView distanceAndTime, LocationButton locationButton,
      FrameLayout mapLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView title,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.distanceAndTime = distanceAndTime;
    this.locationButton = locationButton;
    this.mapLayout = mapLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MiniViewModel vm);

  @Nullable
  public MiniViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWalkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // inflated view's layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkPathBinding>inflateInternal(inflater, R.layout.fragment_walk_path, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalkPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentWalkPathBinding>inflateInternal(inflater, R.layout.fragment_walk_path, null, false, component);
  }

  public static FragmentWalkPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWalkPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root inflated from fragment_walk_path so the binding for
    // that layout is found and the cast holds.
    return (FragmentWalkPathBinding)bind(component, view, R.layout.fragment_walk_path);
  }
}
