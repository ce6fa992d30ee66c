/*
 * Groups one area entry with its city entries and reads or sets their checked state in bulk. The
 * constructor starts with an empty, non-null city list.
 */
package galtaren.smarterbus.data.item;

import java.util.ArrayList;
import java.util.List;

public class Region {
    public LocalItem area;
    public List<LocalItem> cities;

    public Region(LocalItem item) {
        area = item;
        cities = new ArrayList<>();
    }

    /**
     * A null list gives 0.
     */
    public int getCheckCityCount() {
        if (cities == null) {
            return 0;
        }

        int result = 0;
        for (LocalItem city : cities) {
            if (city.isChecked) {
                result++;
            }
        }
        return result;
    }

    /**
     * Returns at the first checked city instead of counting them all; a null list gives false.
     */
    public boolean hasAnySelected() {
        if (cities == null) {
            return false;
        }

        for (LocalItem city : cities) {
            if (city.isChecked) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only the cities change; the area item's own isChecked is left untouched.
     */
    public void setAllChecked(boolean isChecked) {
        if (cities != null) {
            for (LocalItem city : cities) {
                city.isChecked = isChecked;
            }
        }
    }
}
