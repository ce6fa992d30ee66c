package galtaren.smarterbus.interfaces;

/**
 * The site name and address entered in the add-contents dialog.
 */
public interface OnAddContentsListener {
    void onComplete(String site, String url);
}
