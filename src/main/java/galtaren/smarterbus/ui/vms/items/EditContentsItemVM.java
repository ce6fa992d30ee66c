/*
 * Adapts one Contents entry for a data-bound item in an edit list, exposing its name, image,
 * enabled and new flags as bindable values. Whether the entry has a non-empty image decides the
 * layout: with an image it shows an enable switch, without one it shows its name as a title and a
 * delete button. Switch changes write straight into the shared Contents object, and deletion goes
 * to the supplied listener only after the user confirms in a dialog.
 */
package galtaren.smarterbus.ui.vms.items;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.dialogs.DeleteConfirmDialog;
import galtaren.smarterbus.interfaces.OnContentsDeleteListener;
import galtaren.smarterbus.ui.vms.ActivityVM;

public class EditContentsItemVM extends ActivityVM {

    private Contents contents;
    private boolean isEdit;
    private String type;

    private OnContentsDeleteListener listener;

    public EditContentsItemVM(Activity activity, Bundle savedInstanceState,
                              Contents contents, boolean isEdit, String type,
                              OnContentsDeleteListener listener) {
        super(activity, savedInstanceState);
        this.contents = contents;
        this.isEdit = isEdit;
        this.type = type;
        this.listener = listener;
    }

    @Bindable
    public String getText() {
        return contents.getName();
    }

    @Bindable
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Writes the switch state directly into the Contents object, so whoever holds that object sees
     * the change without a save step.
     */
    public void onEditContentsChanged(final CompoundButton view, Boolean isChecked) {
        contents.setEnabled(isChecked);
    }

    @Bindable
    public boolean getContentsChecked() {
        return contents != null ? contents.isEnabled() : false;
    }

    public void setNewContents(boolean isNew) {
        contents.setNew(isNew);
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isNewContent() {
        return contents != null && contents.isNew();
    }

    /**
     * Treats a null entry, a null image and an empty string alike; getImage, getEmptyImageTitle
     * and both show flags depend on this same test.
     */
    @Bindable
    public boolean isEmptyImage() {
        return contents == null || contents.getImage() == null || contents.getImage().equals("");
    }

    @Bindable
    public String getImage() {
        return (contents != null && contents.getImage() != null
                && !contents.getImage().equals("")) ? contents.getImage() : "";
    }

    /**
     * Returns the name only when there is no image, so a text title fills the item exactly when no
     * picture is drawn; otherwise, or with a null name, it is empty.
     */
    @Bindable
    public String getEmptyImageTitle() {
        String str = "";
        if (contents == null) return str;
        if (contents.getImage() == null || contents.getImage().equals("")) {
            if (contents.getName() != null) str = contents.getName();
        }
        return str;
    }

    /**
     * Both callbacks return false, letting Glide continue with its default handling of the result
     * or the failure.
     */
    public RequestListener getGlideListener() {
        return new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    /**
     * The opposite of isShowDelete, so exactly one of the switch and the delete button is shown.
     */
    @Bindable
    public boolean isShowSwitch() {
        return !isEmptyImage();
    }

    @Bindable
    public boolean isShowDelete() {
        return isEmptyImage();
    }

    /**
     * The listener runs only when the dialog reports confirmation and the entry is non-null;
     * cancelling does nothing.
     */
    public void deleteContents(View view) {

        (new DeleteConfirmDialog(getActivity(), confirmed -> {
            if (confirmed && contents != null) {
                listener.onDelete(contents);
            }
        })).show();
    }
}
