package galtaren.smarterbus.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One timetable page of a route: type is the day code (MyUtils.getWeekText), typeText its label,
 * url the page or image. Lists sort by type.
 */
public class Timetable implements Parcelable, Comparable<Timetable> {
    public int type;
    public String typeText;
    public String url;

    public Timetable() {
    }

    protected Timetable(Parcel in) {
        type = in.readInt();
        typeText = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(typeText);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(Timetable other) {
        return Integer.compare(type, other.type);
    }

    public static final Creator<Timetable> CREATOR = new Creator<Timetable>() {
        @Override
        public Timetable createFromParcel(Parcel in) {
            return new Timetable(in);
        }

        @Override
        public Timetable[] newArray(int size) {
            return new Timetable[size];
        }
    };
}
