package galtaren.smarterbus.data.item;

import java.io.Serializable;

/** Common base of the items handed to the parsers (stops, routes and the depth holders). */
public class CommonItem implements Serializable {
}
