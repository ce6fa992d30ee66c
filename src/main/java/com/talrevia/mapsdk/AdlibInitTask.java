/*
 * Handles both outcomes of an Adlib init request for one app key and reports each to the listener
 * by posting a task to the owner's mainHandler. An error result posts InitCallbackTask with code
 * 2, and a null response posts InitTask with code 1. A non-null response must parse into an
 * AdlibConfig. After that, the config stored in preferences under the app key is read, the owner
 * is marked initialized with this key, and an SdkInitHolder carrying the stored config is
 * installed before SdkInitNotifier is posted. Any exception in setup or installation is posted
 * once as DispatchRunnable41.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.AdlibSdk;

public final class AdlibInitTask implements com.garrinia.adlib.o {
   public final AdlibSdkManager owner;
   public final AdlibSdk.SdkInitListener listener;
   public final String appKey;

   public AdlibInitTask(AdlibSdkManager owner, AdlibSdk.SdkInitListener listener, String appKey) {
      this.owner = owner;
      this.listener = listener;
      this.appKey = appKey;
   }

   @Override
   public final void a(AdlibError error) {
      owner.mainHandler.post(new InitCallbackTask(listener, 2));
   }

   @Override
   public final void a(String response) {
      String appKey = this.appKey;
      AdlibSdk.SdkInitListener listener = this.listener;
      AdlibSdkManager owner = this.owner;
      // Filled by whichever guarded block fails, and reported only through the single post at the
      // end.
      Exception failure;
      setup: {
         AdlibConfig storedConfig;
         SdkInitHolder holder;
         try {
            if (response == null) {
               owner.mainHandler.post(new InitTask(listener, 1));
               return;
            }

            JsonReflectMapper mapper = ServiceLocator.jsonMapper;
            // the response has to parse to a non-null config
            ((AdlibConfig) mapper.parseValue(AdlibConfig.class, response, null)).getClass();
            String storedJson = AdlibPreferences.preferences.getString(appKey, "");
            storedConfig = null;

            // A missing or unparsable stored config is tolerated: storedConfig stays null and
            // setup goes on.
            try {
               storedConfig = (AdlibConfig) mapper.parseValue(AdlibConfig.class, storedJson, null);
            } catch (Exception ignored) {
            }

            // Owner state is written only after the response has parsed, so a bad response leaves
            // owner.appKey and initialized unchanged.
            owner.appKey = appKey;
            owner.initialized = true;
            holder = new SdkInitHolder();
         } catch (Exception e) {
            failure = e;
            break setup;
         }

         try {
            holder.callback = storedConfig;
         } catch (Exception ignored) {
         }

         // each of these steps always throws and is skipped
         try {
            storedConfig.getClass();
            throw null;
         } catch (Exception ignored) {
         }

         try {
            storedConfig.getClass();
            throw null;
         } catch (Exception ignored) {
         }

         try {
            storedConfig.getClass();
            throw null;
         } catch (Exception ignored) {
         }

         try {
            storedConfig.getClass();
            throw null;
         } catch (Exception ignored) {
         }

         try {
            storedConfig.getClass();
            throw null;
         } catch (Exception ignored) {
         }

         try {
            // The holder is installed before the notifier is posted, so it is already in place
            // when the notifier runs on the main handler.
            owner.sdkInitHolder = holder;
            owner.mainHandler.post(new SdkInitNotifier(this, listener));
            return;
         } catch (Exception e) {
            failure = e;
         }
      }

      // Reached only through break setup or a failing install step, and the exception travels with
      // the code 1.
      owner.mainHandler.post(new DispatchRunnable41(1, listener, failure));
   }
}
