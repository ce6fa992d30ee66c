/*
 * Sends a collection-exclusion list to the client, then may issue a second call through ttbd. The
 * list holds the APP_DETAIL, MAC_ADDRESS and BLUETOOTH_LIST feature names minus excludedFields, or
 * is null when excludedFields is null. It is logged and passed with the owner config to the
 * client's b member. Afterwards, if ttbd.c accepts the client's context, ttbd.b is called with an
 * sdkFunction entry and then ttbd.a.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.pridalio.android.ttba.ttbd;
import com.pridalio.android.ttbc;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ToastExcludeFieldsTask implements Runnable {

    public final ttbc toastClient;
    public final List excludedFields;
    public final ToastCoreConfig owner;

    public ToastExcludeFieldsTask(ToastCoreConfig toastCoreConfig, ttbc ttbc, List list) {
        toastClient = ttbc;
        excludedFields = list;
        owner = toastCoreConfig;
    }

    @Override
    public final void run() {
        try {
            Logger2.log(3, "ToastCoreProcessor", "Transfer the collection indicator.");
            ArrayList list = null;
            // Example: if excludedFields holds MAC_ADDRESS's feature name, two names remain; an
            // empty list keeps all three; null skips filtering and null is sent.
            if (excludedFields != null) {
                list = new ArrayList(Arrays.asList(new String[]{DeviceParamKey.APP_DETAIL.featureName, DeviceParamKey.MAC_ADDRESS.featureName, DeviceParamKey.BLUETOOTH_LIST.featureName}));
                // removeAll drops each matching name, and entries of excludedFields that match
                // none of the three have no effect.
                list.removeAll(excludedFields);
            }
            StringBuilder sb2 = new StringBuilder("Exclude fields: ");
            sb2.append(list != null ? list.toString() : null);
            Logger2.log(3, "ToastCoreProcessor", sb2.toString());
            toastClient.b.a(owner, list);
            Context context = toastClient.a_4;
            // Locking on ttbd.class serialises this check and call with any other code that locks
            // the same class.
            synchronized (ttbd.class) {
                if (ttbd.c(context)) {
                    HashMap map = new HashMap();
                    map.put("sdkFunction", "nbi");
                    ttbd.b(context, map);
                    ttbd.a();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

}
