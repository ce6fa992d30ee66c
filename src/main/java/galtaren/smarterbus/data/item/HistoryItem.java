/*
 * A plain history record with an id that defaults to -1, a type, nicknames, type ids and a city
 * id.
 */
package galtaren.smarterbus.data.item;

public class HistoryItem {
    public int id = -1;
    public int type;
    public String nickname;
    public String temp1;
    public String typeId;
    public String typeId2;
    public String nickname2;
    public int cityId;
    public String temp2;
    public String typeId3;
    public String typeId4;
}
