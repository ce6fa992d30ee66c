/*
 * Parcelable value holding a map style's name, ID and URL, with getters and a readable toString.
 * writeToParcel writes name, ID, URL in that order and the Parcel constructor reads them back in
 * the same order; CREATOR uses that constructor to rebuild instances.
 */
package com.talrevia.mapsdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthMapStyle implements Parcelable {
    public static final Parcelable.Creator<AuthMapStyle> CREATOR = new Parcelable.Creator<AuthMapStyle>() {
        @Override
        public AuthMapStyle createFromParcel(Parcel parcel) {
            return new AuthMapStyle(parcel);
        }

        @Override
        public AuthMapStyle[] newArray(int size) {
            return new AuthMapStyle[size];
        }
    };
    private String styleID;
    private String styleName;
    private String styleURL;

    /**
     * Arguments come name first, then ID, not in the order the fields are declared.
     */
    public AuthMapStyle(String styleName, String styleID, String styleURL) {
        this.styleName = styleName;
        this.styleID = styleID;
        this.styleURL = styleURL;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    public String getStyleID() {
        return this.styleID;
    }

    public String getStyleName() {
        return this.styleName;
    }

    public String getStyleURL() {
        return this.styleURL;
    }

    @Override
    public String toString() {
        return new StringBuilder("AuthMapStyle{styleName='").append(this.styleName).append("', styleID='")
                .append(this.styleID).append("', styleURL='").append(this.styleURL).append("'}").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the reads in the Parcel constructor; swapping two writes would
        // silently move the ID into the name.
        parcel.writeString(this.styleName);
        parcel.writeString(this.styleID);
        parcel.writeString(this.styleURL);
    }

    public AuthMapStyle(Parcel parcel) {
        this.styleName = parcel.readString();
        this.styleID = parcel.readString();
        this.styleURL = parcel.readString();
    }
}
