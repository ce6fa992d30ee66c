/*
 * Runnable whose kind selects one of three jobs. Kind 0 forwards decoder counters to a video event
 * dispatcher. Kind 1 passes a string to a Ya. Any other kind resolves an ad identifier for an
 * ImageLoader. That last path binds to a service and reads the id within run itself.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.inmobi.media.Ya;

public final class DispatchRunnable27 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable27(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target and payload must have the types each kind casts them to. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, (DecoderCounters) this.payload);
                return;
            case 1:
                Ya.a((Ya) this.target, (String) this.payload);
                return;
            default: {
                Context context = (Context) this.payload;
                ImageLoader imageLoader = (ImageLoader) this.target;
                // Creates the shared SessionHolder on first use and reuses it afterwards.
                if (SessionHolder.instance == null) {
                    SessionHolder.instance = new SessionHolder();
                }
                SessionHolder sessionHolder = SessionHolder.instance;
                sessionHolder.getClass();
                // The advertising ID is only queried when the Play Store is installed
                boolean storeInstalled;
                try {
                    // Any failure of the lookup, including the package being absent, is treated as
                    // no store.
                    context.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeInstalled = true;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    storeInstalled = false;
                }
                if (storeInstalled) {
                    GaidConnection gaidConnection = new GaidConnection();
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    GaidInfo gaidInfo = null;
                    // Flag 1 is Context.BIND_AUTO_CREATE. If binding fails, gaidInfo stays null
                    // and sessionHolder.gaid keeps any earlier value.
                    if (context.bindService(intent, gaidConnection, 1)) {
                        try {
                            ServiceBinder serviceBinder = new ServiceBinder(gaidConnection.getBinder());
                            gaidInfo = new GaidInfo(serviceBinder.readId(), serviceBinder.readLimitTracking());
                        } catch (Exception e11) {
                            e11.printStackTrace();
                        } finally {
                            // Once binding succeeded, unbinding runs even when reading the id
                            // threw. Errors from unbinding are ignored.
                            try {
                                context.unbindService(gaidConnection);
                            } catch (Exception unused) {
                            }
                        }
                    }
                    if (gaidInfo != null) {
                        // The stored form is GAID:<id>@y or GAID:<id>@n. For example, id abc with
                        // tracking limited gives GAID:abc@y.
                        StringBuilder sb2 = new StringBuilder("GAID:");
                        sb2.append(gaidInfo.id);
                        sb2.append("@");
                        sb2.append(gaidInfo.limited ? "y" : "n");
                        sessionHolder.gaid = sb2.toString();
                        AdlibSdkManager.getInstance().getClass();
                    }
                }
                // This value may come from an earlier run, because the holder is shared and is not
                // cleared when this run gets nothing.
                String str2 = sessionHolder.gaid;
                AdlibSdkManager.getInstance().getClass();
                // A null or empty gaid falls back to DeviceIdHolder's id. Only a non-empty gaid is
                // saved under the key gaid.
                if (str2 != null && !str2.equals("")) {
                    imageLoader.udid = str2;
                } else {
                    if (DeviceIdHolder.instance == null) {
                        DeviceIdHolder.instance = new DeviceIdHolder();
                    }
                    imageLoader.udid = DeviceIdHolder.instance.id;
                }
                if (str2 != null && !str2.equals("")) {
                    ImageLoader.saveValue(context, "gaid", str2);
                    return;
                }
                return;
            }
        }
    }
}
