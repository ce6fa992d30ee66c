/*
 * Holds the settings for one ad request. The unit id is fixed at construction, and the age rating,
 * child-directed treatment, personalization flag and deprecated privacy treatment are public,
 * mutable fields. The getters turn an unset (null) rating or treatment into that enum's
 * UNSPECIFIED constant, so callers never receive null. equals and hashCode look only at the unit
 * id and personalizedAds, so configs that differ only in the other fields compare equal and hash
 * alike.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.FiveAdAgeRating;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.NeedChildDirectedTreatment;
import com.five_corp.ad.NeedGdprNonPersonalizedAdsTreatment;

import j$.util.Objects;

import java.util.EnumSet;

/**
 * The class holds ad request information.
 */
public final class AdRequestConfig {
    @NonNull
    public final String adUnitId;

    public int formatCount = 1;
    @Nullable
    public FiveAdAgeRating ageRating;
    @Nullable
    public NeedChildDirectedTreatment childDirectedTreatment;
    public boolean personalizedAds = false;
    @Deprecated
    @Nullable
    public NeedGdprNonPersonalizedAdsTreatment deprecatedPrivacyTreatment;

    public AdRequestConfig(@NonNull String adUnitId) {
        EnumSet.noneOf(FiveAdFormat.class);
        this.adUnitId = adUnitId;
        this.formatCount = 1;
    }

    @NonNull
    public NeedChildDirectedTreatment getChildDirectedTreatment() {
        return childDirectedTreatment == null ? NeedChildDirectedTreatment.UNSPECIFIED : childDirectedTreatment;
    }

    @NonNull
    public FiveAdAgeRating getAgeRating() {
        return ageRating == null ? FiveAdAgeRating.UNSPECIFIED : ageRating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (AdRequestConfig.class != o.getClass()) {
            return false;
        }
        AdRequestConfig that = (AdRequestConfig) o;
        if (personalizedAds != that.personalizedAds) {
            return false;
        }
        return Objects.equals(adUnitId, that.adUnitId);
    }

    @Override
    public int hashCode() {
        int result;
        result = adUnitId != null ? adUnitId.hashCode() : 0;
        // With personalizedAds true the result is 31 times the id's hash plus 1. With false it is
        // 31 times the id's hash.
        result = 31 * result + (personalizedAds ? 1 : 0);
        return result;
    }
}
