/*
 * Serializable record of a bus number, a distance, and start and end names.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;

public class TagoBusItem implements Serializable {
    public String busNo;
    public String distance;
    public String startName;
    public String endName;
}
