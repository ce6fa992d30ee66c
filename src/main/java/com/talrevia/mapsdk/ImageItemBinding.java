/*
 * Abstract data binding for an image item layout with a frame container, three image views, an
 * overlay view and a progress bar, plus bindable title and air quality item values that a subclass
 * sets through the abstract setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public String mTitle;

  @Bindable
  public AirQualityState mItem;

  public ImageItemBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, ImageView firstImage, ImageView secondImage, View overlay,
      ImageView thirdImage, ProgressBar progressBar) {
    // Zero local observable fields are tracked by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.overlay = overlay;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
  }

  /**
   * Both setters accept null, as their annotations state.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setItem(@Nullable AirQualityState item);
}
