/*
 * A serializable entry for a city or area in region selection, with names, ids, a child count, an
 * area-row flag and a checked state.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;

public class LocalItem implements Serializable {
    public String koName;
    public String enName;
    public int cityId;
    public int areaId;
    public int childCnt;
    public boolean isArea = false;
    public boolean isChecked = false;

    /**
     * Only the codes 100 to 600, in steps of 100, have names; any other areaId, including the
     * default 0, gives "".
     */
    public String getAreaName() {
        if (areaId == 100) {
            return "수도권";
        } else if (areaId == 200) {
            return "강원도";
        } else if (areaId == 300) {
            return "충청도";
        } else if (areaId == 400) {
            return "경상도";
        } else if (areaId == 500) {
            return "전라도";
        } else if (areaId == 600) {
            return "제주도";
        }
        return "";
    }
}
