/*
 * Parses a JSON settings block into two named policies and an optional-policy switch; each policy
 * holds three string lists and an enable flag. The constructor reads settings.ToastCore from the
 * root, builds the legacy and feature policies through parsePolicy, and stores them in the
 * policies map under those keys.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ToastCoreConfig {
	public final HashMap policies = new HashMap<>();
	public final JSONObject rootJson;
	public final boolean optionalPolicyEnabled;
		
	public ToastCoreConfig(@NonNull JSONObject rootJson) throws JSONException {
		this.rootJson = rootJson;
		
		// getJSONObject throws JSONException if settings or its ToastCore entry is missing, so
		// construction fails rather than producing default policies.
		JSONObject coreSettings = rootJson.getJSONObject("settings").getJSONObject("ToastCore");
		PendingQueues legacyPolicy = parsePolicy("legacy", coreSettings);
		PendingQueues featurePolicy = parsePolicy("feature", coreSettings);
		
		policies.put("legacy", legacyPolicy);
		policies.put("feature", featurePolicy);
		this.optionalPolicyEnabled = coreSettings.optBoolean("enableOptionalPolicy", false);
	}

	/**
	 * A missing policy object gives empty lists and enable false. In each array, an entry that
	 * getString rejects is logged and skipped, and an empty string is dropped, so ["a", "", "b"]
	 * adds a and b.
	 */
	public static PendingQueues parsePolicy(@NonNull String sdkVersion, @NonNull JSONObject config) {
		JSONObject policyConfig = config.optJSONObject(sdkVersion);
		PendingQueues pendingQueuesPolicy = new PendingQueues();
		if (policyConfig != null) {
			JSONArray excludePainterArray = policyConfig.optJSONArray("excludeTypes");
			if (excludePainterArray != null) {
				// Each of the three arrays is optional and is handled the same way, only feeding a
				// different list.
				for (int i = 0; i < excludePainterArray.length(); ++i) {
					try {
						String painterName = excludePainterArray.getString(i);
						if (!TextUtils.isEmpty(painterName)) {
							pendingQueuesPolicy.items.add(painterName);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
			JSONArray excludeTrackerArray = policyConfig.optJSONArray("excludeGroups");
			if (excludeTrackerArray != null) {
				for (int i = 0; i < excludeTrackerArray.length(); ++i) {
					try {
						String trackerName = excludeTrackerArray.getString(i);
						if (!TextUtils.isEmpty(trackerName)) {
							pendingQueuesPolicy.callbacks.add(trackerName);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
			JSONArray excludeFeatureArray = policyConfig.optJSONArray("excludeFields");
			if (excludeFeatureArray != null) {
				for (int i = 0; i < excludeFeatureArray.length(); ++i) {
					try {
						String featureName = excludeFeatureArray.getString(i);
						if (!TextUtils.isEmpty(featureName)) {
							pendingQueuesPolicy.observers.add(featureName);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			
			// Set only when the policy object exists; it defaults to false when the key is absent.
			pendingQueuesPolicy.changed = policyConfig.optBoolean("enable", false);
		}
		return pendingQueuesPolicy;
	}
}
