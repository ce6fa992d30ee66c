/*
 * Abstract data-binding base that holds an image view and a text view for subclasses to bind.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull public final ImageView imageView;
  @NonNull public final TextView textView;

  public ImageTextBinding2(
      DataBindingComponent _bindingComponent,
      View _root,
      ImageView imageView,

      TextView textView) {
      // Zero is the count of observed local fields, so this base tracks no observable fields.
      super((Object) _bindingComponent, _root, 0);
      this.imageView = imageView;
      this.textView = textView;
  }
}
