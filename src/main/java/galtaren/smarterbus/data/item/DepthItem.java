package galtaren.smarterbus.data.item;


/**
 * Base of the result holders that the parsers hand back to BusData; depthIndex says which request
 * produced it.
 */
public class DepthItem extends CommonItem {
    public int depthIndex;
}
