/*
 * A Gson-mapped record of one news entry with text, landing link, exposure services and order. The
 * JSON keys "start" and "end" fill startAt and endAt.
 */
package galtaren.smarterbus.data.item;

import com.google.gson.annotations.SerializedName;

public class LineNewsItem {
    public String _id;
    public String id;
    public String platform;
    public String text;
    public String landingUrl;
    public String updatedAt;
    public String createdAt;
    public String[] exposureServices;
    @SerializedName("start")
    public String startAt;
    @SerializedName("end")
    public String endAt;
    public boolean outlink;
    public int seq;
    public int __v;

}
