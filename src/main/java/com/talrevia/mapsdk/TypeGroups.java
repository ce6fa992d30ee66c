/*
 * Two fixed groups of DeviceParamKey values, plus an instance-level typeCache that starts as null.
 */
package com.talrevia.mapsdk;

public final class TypeGroups {
    /**
     * Not assigned anywhere in this class, so it stays null until a caller sets it.
     */
    public KeyedHandlerRegistry<DeviceParamKey> typeCache;

    /**
     * Holds 22 keys. The array reference is final, but its slots can still be overwritten by any
     * code that can see it.
     */
    public static final DeviceParamKey[] bottomTypes = {
            DeviceParamKey.SDK_VERSION,
            DeviceParamKey.PROJECT_ID,
            DeviceParamKey.DEVICE_MODEL,
            DeviceParamKey.MANUFACTURER,
            DeviceParamKey.SCREEN_RESOLUTION,
            DeviceParamKey.PLATFORM,
            DeviceParamKey.PLATFORM_VERSION,
            DeviceParamKey.APP_VERSION,
            DeviceParamKey.APP_ID,
            DeviceParamKey.NETWORK_TYPE,
            DeviceParamKey.IP_ADDRESS,
            DeviceParamKey.ANDROID_ID,
            DeviceParamKey.ADVERTISING_ID,
            DeviceParamKey.SETUP_ID,
            DeviceParamKey.INIT_ID,
            DeviceParamKey.ACTIVITY_ID,
            DeviceParamKey.USER_ID,
            DeviceParamKey.DEVICE_COUNTRY_CODE,
            DeviceParamKey.USIM_COUNTRY_CODE,
            DeviceParamKey.CARRIER,
            DeviceParamKey.CARRIER_CODE,
            DeviceParamKey.LANGUAGE_CODE
    };

    /**
     * Holds 7 keys that are not in bottomTypes.
     */
    public static final DeviceParamKey[] otherTypes = {
            DeviceParamKey.PLATFORM_LEGACY,
            DeviceParamKey.DEVICE_ID_LEGACY,
            DeviceParamKey.COUNTRY_CODE_LEGACY,
            DeviceParamKey.USER_DATA_LEGACY,
            DeviceParamKey.APP_DETAIL,
            DeviceParamKey.MAC_ADDRESS,
            DeviceParamKey.BLUETOOTH_LIST
    };

}
