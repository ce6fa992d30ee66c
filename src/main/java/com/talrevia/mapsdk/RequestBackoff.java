/*
 * Gates requests after failures: updateBackoff records each response status, and canRequest
 * refuses until the stored retry time has passed. Every method is synchronized on the instance, so
 * the failure count and retry time change together.
 */
package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RequestBackoff {

  public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
  public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30L);

  public final InstallationTokenValidator retryPolicy;

  @GuardedBy("this")
  public long nextRetryTimeMillis;

  @GuardedBy("this")
  public int failureCount;

  public RequestBackoff() {
    // The clock and validator are shared singletons, created here only the first time.
    if (SystemTimeClock.instance == null) {
      // Reading the static field makes sure the validator class is initialized first.
      Pattern pattern = InstallationTokenValidator.PATTERN;
      SystemTimeClock.instance = new SystemTimeClock();
    }
    SystemTimeClock clock = SystemTimeClock.instance;
    if (InstallationTokenValidator.instance == null) {
      InstallationTokenValidator.instance = new InstallationTokenValidator(clock);
    }
    this.retryPolicy = InstallationTokenValidator.instance;
  }

  public synchronized boolean canRequest() {
    // With no recorded failures the old retry time is ignored, which is why resetBackoff only
    // clears the count.
    if (failureCount != 0) {
      retryPolicy.clock.getClass();
      if (System.currentTimeMillis() <= nextRetryTimeMillis) {
        return false;
      }
    }
    return true;
  }

  public synchronized void resetBackoff() {
    failureCount = 0;
  }

  public synchronized void updateBackoff(int statusCode) {
    // Any 2xx, 401 or 404 clears the backoff; any other status counts as a failure.
    if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
      resetBackoff();
      return;
    }
    failureCount++;
    long backoffMs = computeBackoffMillis(statusCode);
    retryPolicy.clock.getClass();
    nextRetryTimeMillis = System.currentTimeMillis() + backoffMs;
  }

  public synchronized long computeBackoffMillis(int statusCode) {
    // Statuses other than 429 and 5xx wait a full day. For the others the count is already raised,
    // so a third straight 503 waits 8 ms plus 0 to 999 ms; the 30-minute cap applies from 21
    // failures.
    if (statusCode != 429 && (statusCode < 500 || statusCode >= 600)) {
      return ONE_DAY_MILLIS;
    } else {
      double pow = Math.pow(2.0, (double) failureCount);
      retryPolicy.getClass();
      return (long) Math.min(pow + (long) (Math.random() * 1000.0), THIRTY_MINUTES_MILLIS);
    }
  }
}
