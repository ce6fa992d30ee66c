package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

/** A TextView that has an ability to modify line height through value-specified styling. */
public final class LineHeightTextView extends AppCompatTextView {

  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setTextAppearance(@NonNull Context context, int resId) {
    super.setTextAppearance(context, resId);
    // The fallback true lets line height apply unless the theme turns this flag off.
    if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray textAppearanceAttributes =
          context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
      // The android: attribute is tried before the library one, and the first size of 0 or more is
      // used.
      int lineHeight =
          resolveDimensionPixelSize(
              getContext(),
              textAppearanceAttributes,
              R.styleable.MaterialTextAppearance_android_lineHeight,
              R.styleable.MaterialTextAppearance_lineHeight);
      // Recycled as soon as the size is read, so the array must not be touched after this.
      textAppearanceAttributes.recycle();
      // -1 means neither attribute gave a size, so the current line height stays; 0 is still
      // applied.
      if (lineHeight >= 0) {
        // The line height value exists and should be applied.
        setLineHeight(lineHeight);
      }
    }
  }

  /**
   * Backward compatible variant of {@link TypedArray#getDimensionPixelSize(int, int)} that also
   * looks through theme attributes. For example, it will resolve attributes like "?attr/my_attr" or
   * "?attr/myTextSize" and return its resolved pixel size.
   *
   * @param context Used to resolve theme attribute values.
   * @param a TypedArray of attributes.
   * @param theIndex Indices of the attributes to try in order; the first one that yields a size is
   *     used.
   * @return The theme attribute's dimension size, or -1 if none was found.
   */
  public static int resolveDimensionPixelSize(
      @NonNull Context context, @NonNull TypedArray a, @NonNull @StyleableRes int... theIndex) {
    int dimensionPixelSize = -1;

    // Stops at the first index that gives a size of 0 or more; -1 marks "not found yet".
    for (int i = 0; i < theIndex.length && dimensionPixelSize < 0; i++) {
      int index = theIndex[i];
      TypedValue value = new TypedValue();
      // A theme reference such as "?attr/x" keeps an attribute id in data, so it is looked up in
      // the theme instead of being read directly.
      if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        TypedArray remote_a =
            context.getTheme().obtainStyledAttributes(new int[] {value.data});
        dimensionPixelSize = remote_a.getDimensionPixelSize(0, -1);
        remote_a.recycle();
      } else {
          dimensionPixelSize = a.getDimensionPixelSize(index, -1);
      }
    }

    return dimensionPixelSize;
  }
}
