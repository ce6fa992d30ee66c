/*
 * Serializable value object for a searchable place: its name, coordinates, city fields and a
 * description, which getDesc returns as the text that identifies it.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;

// VO 역할
public class AutoItem implements Serializable {

    public String name = "";
    public String refer = "";
    public double longitude;
    public double latitude;
    public String city1;
    public String city2 = "";
    public String description = "";
    public String cityId = "";

    /**
     * @return 식별 가능한 내용
     */
    public String getDesc() {

        return this.description;
    }
}
