/*
 * Abstract data binding for a screen with back and search buttons, a list, an icon and a search
 * input, exposing a bindable view model that a subclass sets.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final EditText searchInput;

  @Bindable
  public MiniViewModel mViewModel;

  public ProfileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton backButton, RecyclerView listView, ImageButton searchButton, ImageView iconView,
      EditText searchInput) {
    // Zero local observable fields are tracked by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.backButton = backButton;
    this.listView = listView;
    this.searchButton = searchButton;
    this.iconView = iconView;
    this.searchInput = searchInput;
  }

  /**
   * Accepts null, as the annotation states.
   */
  public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
