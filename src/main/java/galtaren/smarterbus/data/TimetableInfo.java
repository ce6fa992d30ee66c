/*
 * Carries a route's timetable pages between screens as one parcelable list of Timetable entries,
 * which comes back in the order it was written.
 */
package galtaren.smarterbus.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The timetable pages handed to TimetableActivity under the extra "timetable".
 */
public class TimetableInfo implements Parcelable {
    public ArrayList<Timetable> list = new ArrayList<>();

    public TimetableInfo() {
    }

    /**
     * readTypedList fills the list created at the field, and it expects the form that
     * writeToParcel writes with writeTypedList, so the two must change together.
     */
    protected TimetableInfo(Parcel in) {
        in.readTypedList(list, Timetable.CREATOR);
    }

    /**
     * Pages stay in the order they are added; Collections.sort puts them in day-code order through
     * Timetable.compareTo.
     */
    public void add(Timetable timetable) {
        list.add(timetable);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimetableInfo> CREATOR = new Creator<TimetableInfo>() {
        @Override
        public TimetableInfo createFromParcel(Parcel in) {
            return new TimetableInfo(in);
        }

        @Override
        public TimetableInfo[] newArray(int size) {
            return new TimetableInfo[size];
        }
    };
}
