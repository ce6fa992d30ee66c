/*
 * Runnable that stores a type code and two untyped arguments, then dispatches on type when run.
 * Case 0 feeds settings to a CrashlyticsSettingsConsumer, 1 calls LocationManagerCompat.a with a
 * Consumer and a Location, and 2 passes a Uri to TrustedWebActivityServiceConnectionPool.a. Any
 * other code calls el.p with an ad error.
 */
package com.talrevia.mapsdk;

import android.location.Location;
import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.unity3d.mediation.LevelPlayAdError;

public final class DeferredRunnable2 implements Runnable {
	public final int type;
	public final Object param1;
	public final Object param2;

	public DeferredRunnable2(int type, Object param1, Object param2) {
		this.type = type;
		this.param1 = param1;
		this.param2 = param2;
	}

	@Override
	public final void run() {
		// The casts assume each type was paired with matching argument classes; a mismatch
		// surfaces as ClassCastException only inside run.
		switch(type) {
			case 0:
				((CrashlyticsSettingsConsumer) param1).accept((com.google.firebase.crashlytics.internal.settings.d) param2);
				break;
			case 1:
				Consumer consumer = (Consumer) param1;
				Location location = (Location) param2;
				LocationManagerCompat.a(consumer, location);
				break;
			case 2:
				TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) param1, (Uri) param2);
				break;
			default:
				com.ironsource.el.p((LevelPlayAdError) param1, (com.ironsource.el) param2);
				break;
		}
	}
}
