/*
 * The result defaults to a pair of false and an empty string. That default is kept when the
 * service is not connected, or when reading or parsing the version fails. Any exception is
 * reported and logged instead of being thrown.
 */
package com.talrevia.mapsdk;

import org.json.JSONObject;

/**
 * Reads the Ignite service version, stores the result on the component and posts the callback.
 */
public final class IgniteVersionResolver implements Runnable {
  public final ServiceConnectionCallback sourceAuth;

  public final ServiceConnectedRunnable callback;

  public IgniteVersionResolver(ServiceConnectionCallback sourceAuth, ServiceConnectedRunnable callback) {
    this.sourceAuth = sourceAuth;
    this.callback = callback;
  }

  @Override
  public final void run() {
    StringBooleanPair versionResult = new StringBooleanPair(false, "");

    if (this.sourceAuth.isConnected()) {
      try {

        // Check version
        String igniteServiceVersion = this.sourceAuth.igniteService.version();
        JSONObject jsonObject = new JSONObject(igniteServiceVersion);
        versionResult = VersionParser.parse(jsonObject);
      } catch (Exception ex) {
        ReportEventHelper.report(com.digitalturbine.ignite.authenticator.events.d.ONE_DT_GENERAL_ERROR, ex);

        String message = "%s: resolveIgniteServiceVersion : unable to resolve version : %s";
        IgniteLogger.log(message, "IgniteAuthenticationComponent", ex.toString());
      }
    }

    sourceAuth.serviceVersion = versionResult;

    // Posting after the assignment lets the callback read the updated serviceVersion; the callback
    // is posted even when no version was found.
    AsyncExecutors.handler.post(callback);
  }
}
