package galtaren.smarterbus.data.item;

import java.util.ArrayList;

public class NotificationItem {
    public String title;
    public String contents;
    public int id;
    public int buttonType;
    public String buttonName;
    public String link;
    /**
     * Both version bounds start at 0 until assigned.
     */
    public int maxVersion;
    public int minVersion;
    public ArrayList<LocalNotiItem> localNotiItem = new ArrayList<LocalNotiItem>();
}
