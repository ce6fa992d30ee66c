/*
 * End icon for a text field that shows or hides password text. The icon counts as activated when
 * there is no edit text or the field is not using PasswordTransformationMethod, that is, when the
 * text shows. Clicks go to a PasswordToggleListener built with this delegate. setUp and
 * setEditText both call refreshIconState so the icon follows the field.
 */
package com.talrevia.mapsdk;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
   public final PasswordToggleListener toggleClickListener;
   public int iconResId;
   @Nullable
   public EditText editText;

   public PasswordToggleEndIconDelegate(@NonNull com.google.android.material.textfield.a endLayout, @DrawableRes int passwordIcon) {
      super(endLayout);
      // The design eye drawable is the default; a non-zero passwordIcon replaces it, so passing 0
      // keeps the default.
      this.iconResId = DesignDrawables.design_password_eye;
      this.toggleClickListener = new PasswordToggleListener(this);
      if (passwordIcon != 0) {
         this.iconResId = passwordIcon;
      }

   }

   @Override
   public final void setUp() {
      this.refreshIconState();
   }

   @Override
   @StringRes
   public final int getHintResId() {
      return DesignStrings.password_toggle_content_description;
   }

   @Override
   @DrawableRes
   public final int getIconResId() {
      return this.iconResId;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.toggleClickListener;
   }

   @Override
   public final boolean isIconCheckable() {
      return true;
   }

   @Override
   public final boolean isIconActivated() {
      // A null editText counts as activated, because the negated conjunction is true whenever
      // editText is missing.
      return !(this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
   }

   @Override
   public final void setEditText(@Nullable EditText input) {
      this.editText = input;
      this.refreshIconState();
   }

   @Override
   public final void onEditTextAttached() {
      // Only input types 16, 128, 144 and 224 get the masking transformation on attach; any other
      // type keeps its current transformation.
      if (this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }

   @Override
   public final void onEditTextDetached() {
      if (this.editText != null) {
         // While an edit text is still held, detaching always restores masking, whatever the input
         // type.
         this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

   }
}
