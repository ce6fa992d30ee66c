/*
 * Names device parameters, and each key carries an optional new-style name and an optional legacy
 * name. Creating a key registers it in one static map per name, so lookups can find it by either
 * name. The first key registered under a name keeps that entry. Keys compare and hash by both
 * names together. toString renders them as indented JSON.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceParamKey {
    /**
     * Both maps must stay declared above the constants. Static initializers run in source order,
     * so the constructor would otherwise meet null maps and throw NullPointerException.
     */
    public static final ConcurrentHashMap<String, DeviceParamKey> featureKeyRegistry = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, DeviceParamKey> legacyKeyRegistry = new ConcurrentHashMap<>();

    /**
     * Null when the key has no new-style name, as with PLATFORM_LEGACY.
     */
    @Nullable
    public final String featureName;

    /**
     * Null when the key has no legacy name, as with MANUFACTURER.
     */
    @Nullable
    public final String legacyName;

    public static final DeviceParamKey SDK_VERSION = new DeviceParamKey("toastSDKVersion", "SdkVersion");

    public static final DeviceParamKey PROJECT_ID = new DeviceParamKey("tcProjectID", "K");

    public static final DeviceParamKey DEVICE_MODEL = new DeviceParamKey("deviceModel", "DIF");

    public static final DeviceParamKey MANUFACTURER = new DeviceParamKey("manufacturer", null);

    public static final DeviceParamKey SCREEN_RESOLUTION = new DeviceParamKey("scrRes", null);

    public static final DeviceParamKey PLATFORM = new DeviceParamKey("platform", null);

    /**
     * The same platform idea is split into two keys, each reachable from only one registry.
     */
    public static final DeviceParamKey PLATFORM_LEGACY = new DeviceParamKey(null, "Platform");

    public static final DeviceParamKey PLATFORM_VERSION = new DeviceParamKey("platformVersion", "OV");

    public static final DeviceParamKey APP_VERSION = new DeviceParamKey("appVersion", "AV");

    public static final DeviceParamKey APP_ID = new DeviceParamKey("appIdentifier", "PI");

    public static final DeviceParamKey NETWORK_TYPE = new DeviceParamKey("networkType", null);

    public static final DeviceParamKey IP_ADDRESS = new DeviceParamKey("ip", null);

    public static final DeviceParamKey ANDROID_ID = new DeviceParamKey("androidID", null);

    public static final DeviceParamKey ADVERTISING_ID = new DeviceParamKey("adid", "ADI");

    public static final DeviceParamKey DEVICE_ID_LEGACY = new DeviceParamKey(null, "DI");

    public static final DeviceParamKey SETUP_ID = new DeviceParamKey("setupID", null);

    public static final DeviceParamKey INIT_ID = new DeviceParamKey("initID", null);

    public static final DeviceParamKey ACTIVITY_ID = new DeviceParamKey("activityID", null);

    public static final DeviceParamKey USER_ID = new DeviceParamKey("userID", "UserID");

    public static final DeviceParamKey CARRIER = new DeviceParamKey("carrier", null);

    public static final DeviceParamKey CARRIER_CODE = new DeviceParamKey("carrierCode", null);

    public static final DeviceParamKey USIM_COUNTRY_CODE = new DeviceParamKey("usimCountryCode", null);

    public static final DeviceParamKey DEVICE_COUNTRY_CODE = new DeviceParamKey("deviceCountryCode", null);

    public static final DeviceParamKey COUNTRY_CODE_LEGACY = new DeviceParamKey(null, "C");

    public static final DeviceParamKey LANGUAGE_CODE = new DeviceParamKey("languageCode", "L");

    public static final DeviceParamKey USER_DATA_LEGACY = new DeviceParamKey(null, "UD");

    public static final DeviceParamKey APP_DETAIL = new DeviceParamKey("appDetail", "D");

    public static final DeviceParamKey MAC_ADDRESS = new DeviceParamKey("macAddr", "M");

    public static final DeviceParamKey BLUETOOTH_LIST = new DeviceParamKey("bthList", "BTH");

    /**
     * A null name is skipped because ConcurrentHashMap rejects null keys. With putIfAbsent, a
     * later key that reuses a name is not reachable through that registry.
     */
    public DeviceParamKey(@Nullable String featureName, @Nullable String legacyName) {
        this.featureName = featureName;
        this.legacyName = legacyName;
        if (featureName != null) {
            featureKeyRegistry.putIfAbsent(featureName, this);
        }
        if (legacyName != null) {
            legacyKeyRegistry.putIfAbsent(legacyName, this);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The null and exact-class checks come first, and identity is only a shortcut after them.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (this == other) {
            return true;
        }
        DeviceParamKey that = (DeviceParamKey) other;
        // TextUtils.equals treats two nulls as equal, so two legacy-only keys with the same legacy
        // name are equal.
        return TextUtils.equals(this.featureName, that.featureName) && TextUtils.equals(this.legacyName, that.legacyName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String featureName = this.featureName;
        // Both names null gives (527 + 0) * 31 + 0 = 16337. Each non-null name adds its String
        // hash at the matching step.
        int result = (527 + (featureName == null ? 0 : featureName.hashCode())) * 31;
        String legacyName = this.legacyName;
        return result + (legacyName != null ? legacyName.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        try {
            JSONObject result = new JSONObject();
            // putOpt skips null values, so a legacy-only key prints only "legacyField".
            result.putOpt("featureField", this.featureName);
            result.putOpt("legacyField", this.legacyName);
            // Printed with an indent of 2 spaces.
            return result.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            // Falls back to the default identity string if JSON building fails.
            return super.toString();
        }
    }
}
