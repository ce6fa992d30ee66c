/*
 * A plain record of one RSS source: url, active flag, platform, exposure services and order.
 */
package galtaren.smarterbus.data.item;

public class LineNewsRssItem {
    public boolean active;
    public String _id;
    public String id;
    public String platform;
    public String url;
    public String[] exposureServices;
    public int seq;
    public int __v;

}
