/*
 * Plain data holder for a local notification's id, title, body and city.
 */
package galtaren.smarterbus.data.item;

public class LocalNotiItem {
    public String id;
    public String title;
    public String body;
    public String cityId;
}
