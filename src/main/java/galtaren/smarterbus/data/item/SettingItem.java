/*
 * Settings row with a title; ArrowVisible starts at 0.
 */
package galtaren.smarterbus.data.item;

public class SettingItem {
    public int ArrowVisible;
    public String title;

    public SettingItem(){
        this.ArrowVisible = 0;
    }
}
