/*
 * Implements three callback interfaces, each method only forwarding. The no-argument a returns
 * xf0.e's extractor array. The Uri variant delegates to ExtractorsProviderDefaults. The Context
 * variant supplies the app's target SDK version to the Firebase library version component. The
 * Bundle variant decodes a z7 through bc0.a.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.naver.ads.internal.video.z7;

import java.util.ArrayList;
import java.util.Map;

public final class MediaExtractorFactory implements LibraryVersionComponent.VersionExtractor, z7.a,
		com.naver.ads.internal.video.wj {
	// Reads one parcelable into the list and returns the advanced offset
	public static int readParcelableInto(Class type, Parcel parcel, ArrayList list, int offset, int step) {
		// Uses the element class's own loader so the parcel can resolve it; the step is added
		// unchanged, so offset 4 with step 8 returns 12.
		list.add(parcel.readParcelable(type.getClassLoader()));
		return offset + step;
	}

	@Override
	public com.naver.ads.internal.video.sj[] a() {
		com.naver.ads.internal.video.sj[] extractors;
		extractors = com.naver.ads.internal.video.xf0.e();
		return extractors;
	}

	@Override
	public com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
		com.naver.ads.internal.video.sj[] extractors;
		extractors = ExtractorsProviderDefaults.createExtractors(this, uri, map);
		return extractors;
	}

	@Override
	public String a(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		String version;
		// A target SDK of 34 yields "34"; with no ApplicationInfo the result is an empty string,
		// never null.
		if(applicationInfo != null) {
			version = String.valueOf(applicationInfo.targetSdkVersion);
		} else {
			version = "";
		}

		return version;
	}

	@Override
	public z7 a(Bundle bundle) {
		z7 result;
		result = com.naver.ads.internal.video.bc0.a(bundle);
		return result;
	}
}
