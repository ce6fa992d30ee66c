/*
 * Serves two roles depending on the host passed in. As a Supplier it reads the scaled maximum
 * fling velocity from a ViewConfiguration host, and as a touch exploration listener it adjusts the
 * accessibility importance of the end icon of a DropdownEndIconDelegate. Each method casts host to
 * the type it needs, so a host of the other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import android.view.ViewConfiguration;
import android.widget.AutoCompleteTextView;

import androidx.core.util.Supplier;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationHandler implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, Supplier {
   public final Object host;

   @Override
   public final Object get() {
      // The int result is boxed into an Integer to fit the Object return type of Supplier.
      return ((ViewConfiguration)this.host).getScaledMaximumFlingVelocity();
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      DropdownEndIconDelegate delegate = (DropdownEndIconDelegate)this.host;
      AutoCompleteTextView textView = delegate.autoCompleteText;
      // Only a present, non-editable text view has its end icon changed. In every other case the
      // call does nothing.
      if (textView != null && !TextInputChecks.isEditable(textView)) {
         byte importance;
         // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so while
         // touch exploration is on, the icon is hidden from accessibility services.
         if (enabled) {
            importance = 2;
         } else {
            importance = 1;
         }

         ViewCompat.setImportantForAccessibility(delegate.endIconView, importance);
      }

   }

   public TouchExplorationHandler(Object host) {
      this.host = host;
   }
}
