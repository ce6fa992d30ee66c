/*
 * Holds one row of main-screen data and gives rows a sort order: rows with no Korean city name go
 * last, and the others sort by areaId, then cityKoName, then viewType.
 */
package galtaren.smarterbus.data;

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public class MainDataHolder implements Comparable<MainDataHolder>{
    public int viewType;
    public FavoriteAndHistoryItem favoriteAndHistoryItem;
    public WorkFavoriteItem workFavoriteItem;
    public int areaId;
    public String cityKoName = "";

    /**
     * Example: areaId 3 against areaId 5 gives -2, so the first row sorts earlier. Equal areas
     * fall through to String order of the names, and then to the viewType difference.
     */
    public int compareTo(MainDataHolder target) {
        int result;

        // Two rows that both have empty names compare equal, and an empty name sorts after any
        // non-empty one.
        if (this.cityKoName.isEmpty()) {
            return target.cityKoName.isEmpty() ? 0 : 1;
        } else if (target.cityKoName.isEmpty()) {
            return -1;
        } else {
            result = this.areaId - target.areaId;
            if (result != 0) {
                return result;
            } else {
                result = this.cityKoName.compareTo(target.cityKoName);
                if (result != 0) {
                    return result;
                } else {
                    result = this.viewType - target.viewType;
                    if (result != 0) {
                        return result;
                    } else {
                        return 0;
                    }
                }
            }
        }
    }
}
