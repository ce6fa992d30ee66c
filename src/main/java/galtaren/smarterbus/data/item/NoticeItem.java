/*
 * A record of one notice with its title, description, link type and url, timestamps, target
 * regions, a start and end, and order.
 */
package galtaren.smarterbus.data.item;

import java.util.ArrayList;

public class NoticeItem {
    public String _id;
    public String id;
    public String title;
    public String description;
    public String linkType;
    public String url;
    public String createdAt;
    public String updatedAt;
    public String publishedAt;
    public ArrayList<String> region;
    public String start;
    public String end;
    public int seq;
    public int __v;
    public String device;

}
