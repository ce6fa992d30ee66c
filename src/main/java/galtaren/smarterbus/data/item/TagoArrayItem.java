/*
 * Serializable wrapper holding one list of TagoItem values.
 */
package galtaren.smarterbus.data.item;

import java.io.Serializable;
import java.util.ArrayList;

public class TagoArrayItem implements Serializable {
    public ArrayList<TagoItem> tagoArrayItem = new ArrayList<TagoItem>();
}
