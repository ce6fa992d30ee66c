package galtaren.smarterbus.interfaces;

/**
 * Declares no methods, so it works only as a marker type.
 */
public interface OnContentsDeleteListener {
}
