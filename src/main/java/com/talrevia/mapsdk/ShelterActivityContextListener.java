/*
 * Runs a Hilt activity's one-time injection step once its context becomes available. On the first
 * callback it marks the activity injected and fetches its generated component as the
 * shelter-activity injector. It then casts the activity to ShelterActivity.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.shelter.ShelterActivity;
import galtaren.smarterbus.ui.shelter.ShelterActivity_GeneratedInjector;

public final class ShelterActivityContextListener implements OnContextAvailableListener {
   public final HiltViewBindingActivity shelterActivity;

   public ShelterActivityContextListener(HiltViewBindingActivity shelterActivity) {
      this.shelterActivity = shelterActivity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HiltViewBindingActivity activity = this.shelterActivity;
      // The activity's injected flag turns every later callback into a no-op.
      if (!activity.injected) {
         activity.injected = true;
         // Throws ClassCastException if the generated component does not implement the shelter
         // injector.
         ShelterActivity_GeneratedInjector injector = (ShelterActivity_GeneratedInjector) activity.generatedComponent();
         // This cast means the listener only works with a ShelterActivity instance.
         ShelterActivity target = (ShelterActivity) activity;
         // the injector has no members to set; only its presence is checked
         injector.getClass();
      }
   }
}
