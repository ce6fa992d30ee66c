/*
 * Backs a single contents row, exposing its name, image, new flag and enabled state to the layout
 * and handling taps. In read mode, a tap records the click for entries not created by the user,
 * marks the entry read through SharedPreferenceManager, clears its new flag and opens the url. In
 * edit mode taps do nothing, and the checkbox only flips the enabled flag on the Contents object.
 */
package galtaren.smarterbus.ui.vms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.interfaces.OnContentsDeleteListener;
import galtaren.smarterbus.managers.SharedPreferenceManager;
import galtaren.smarterbus.managers.WebHelper;
import com.talrevia.mapsdk.EmptyCallback;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.ui.UISimpleWebViewActivity;

public class ContentsItemVM extends ActivityVM {
    private Contents contents;
    private boolean isEdit = false;
    private OnContentsDeleteListener listener;
    private String type;

    public ContentsItemVM(Activity activity, Bundle savedInstanceState, Contents contents, boolean isEdit, String type, OnContentsDeleteListener listener) {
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
     * Changes only the in-memory Contents; nothing in this class writes the enabled flag to
     * storage.
     */
    public void onEditContentsChanged(CompoundButton view, Boolean isChecked)
    {
        contents.setEnabled(isChecked);
    }

    @Bindable
    public boolean getContentsChecked()
    {
        if (contents != null) {
            return contents.isEnabled();
        }
        return false;
    }

    /**
     * Does nothing without a url. The click is recorded with an EmptyCallback, and opening the
     * page does not wait for that call's result. Outlink entries open in the external browser;
     * others open in the in-app web view activity.
     */
    public void viewContents(View view)
    {
        if (!isEdit) {
            if (contents != null && contents.getUrl() != null) {
                if (!contents.isCreatedByUser()) {
                    RestfulAdapter.INSTANCE.getBelmeToServiceApi()
                            .recordClick(String.valueOf(contents.getId()))
                            .enqueue(new EmptyCallback<>());
                }

                SharedPreferenceManager.INSTANCE.setReadUserContents(getContext(), contents, type);
                setNewContents(false);

                if (getActivity() != null) {
                    if (contents.isOutlink())
                        new WebHelper().openWebBrowser(context, contents.getUrl());
                    else
                        context.startActivity(UISimpleWebViewActivity.getIntent(context, contents.getUrl()));
                }
            }
        }
    }

    /**
     * Edit mode shows every row, including disabled ones. Read mode shows a row only when contents
     * exists and is enabled.
     */
    @Bindable
    public boolean getVisibleState()
    {
        if (isEdit) {
            return true;
        }

        return !(contents == null || !contents.isEnabled());
    }

    /**
     * Sets the flag on the Contents object held here, then notifies the binding of a property
     * change.
     */
    public void setNewContents(boolean flag) {
        contents.setNew(flag);
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isNewContent() {
        return contents != null && contents.isNew();
    }

    /**
     * An image counts as empty when contents, its image or the image string is missing or blank.
     * getImage and getEmptyImageTitle use the same test, so at most one of them returns a
     * non-empty string.
     */
    @Bindable
    public boolean isEmptyImage() {
        return (contents == null || contents.getImage() == null || contents.getImage().equals(""));
    }

    @Bindable
    public String getImage(){
        if(contents != null && contents.getImage() != null && !contents.getImage().equals("")){
            return contents.getImage();
        }else{
            return "";
        }
    }

    @Bindable
    public String getEmptyImageTitle() {
        if (contents != null) {
            if (contents.getImage() != null && !contents.getImage().equals("")) {
                return "";
            } else if (contents.getName() != null) {
                return contents.getName();
            }
        }
        return "";
    }

    /**
     * Both callbacks return false, which tells Glide the event is not consumed, so its default
     * handling goes on.
     */
    public RequestListener getGlideListener()
    {
        return new RequestListener() {

            @Override
            public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        };
    }
}
