package galtaren.smarterbus.data.item;

import java.util.ArrayList;

/** Arrivals of the routes watched by a ride alarm. */
public class DepthAlarmItem extends DepthItem {
    public ArrayList<ArriveItem> busAlarmItem = new ArrayList<>();
    public int state;
}
