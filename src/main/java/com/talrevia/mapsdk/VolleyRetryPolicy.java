/*
 * Volley retry policy that grows the timeout by a multiplier on each retry and rethrows the error
 * once the retry count passes the limit.
 */
package com.talrevia.mapsdk;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class VolleyRetryPolicy implements RetryPolicy {
   /**
    * Starts at 0 and only goes up, once per retry call.
    */
   public int retryCount;
   public int currentTimeout;
   public final int maxRetries;
   public final float backoffMultiplier;

   public VolleyRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
      this.currentTimeout = initialTimeoutMs;
      this.maxRetries = maxNumRetries;
      this.backoffMultiplier = backoffMultiplier;
   }

   @Override
   public final int getCurrentTimeout() {
      return this.currentTimeout;
   }

   @Override
   public final int getCurrentRetryCount() {
      return this.retryCount;
   }

   @Override
   public final void retry(VolleyError error) throws VolleyError {
      this.retryCount++;
      int timeout = this.currentTimeout;
      // Example: 2500 ms with multiplier 1.0 becomes 5000, then 10000; the product is cast to int,
      // so fractions are dropped.
      this.currentTimeout = timeout + (int)((float)timeout * this.backoffMultiplier);
      // With maxRetries 1, the first retry passes at count 1 and the second throws at count 2; the
      // timeout grows even on the call that throws.
      if (this.retryCount > this.maxRetries) {
         throw error;
      }
   }
}
