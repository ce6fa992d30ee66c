/*
 * Data binding that renders a recommended place from the view model's placeInfo StateFlow and
 * opens its links on click. Setting the view model or receiving a new flow value sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the CmsPlace once, derives visibility booleans from which strings are empty, and
 * pushes text, images and visibility to the views. The two click source ids route to
 * _internalCallbackOnClick, which reads the current place again and starts an ACTION_VIEW intent.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belmeto.android.common.web.DSWebBrowser;

import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;
import galtaren.smarterbus.ui.util.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

public final class RecommendedPlaceBindingImpl extends RecommendedPlaceBinding  implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Maps two layout ids that have no fields here to slots 10 and 11 of the 12-slot array filled
     * by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.moreLayoutImage, 10);
        sViewsWithIds.put(galtaren.smarterbus.R.id.moreLayoutMoreText, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout clickableLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView rightImage;
    // listeners
    @Nullable
    public final OnClickListener firstLinkListener;
    @Nullable
    public final OnClickListener secondLinkListener;
    /**
     * Bit 0x1 marks a new placeInfo value, 0x2 a new view model and 0x4 a full rebind. Bits 0x8 to
     * 0x40 are set only on the local copy inside executeBindings. The initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RecommendedPlaceBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array. The private constructor below casts each slot to the
        // view type it expects and hands four of them to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }
    private RecommendedPlaceBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[9]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((DSWebBrowser) bindings[5]));
        ((LinearLayout) bindings[0]).setTag(null);
        this.clickableLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
        this.clickableLayout.setTag(null);
        this.addressText = ((TextView) bindings[4]);
        this.addressText.setTag(null);
        this.leftImage = ((ImageView) bindings[6]);
        this.leftImage.setTag(null);
        this.nameText = ((TextView) bindings[1]);
        this.nameText.setTag(null);
        this.rightImage = ((ImageView) bindings[7]);
        this.rightImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.webBrowser.setTag(null);

        setRootTag(root);
        // listeners
        this.firstLinkListener = new OnClickListener(this, 1);
        this.secondLinkListener = new OnClickListener(this, 2);
        // Starting with a full rebind means the listeners and text color are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x4. Because 0x4
                // lies inside the 0x7 mask, every value-driven view is still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false.
        if (75 == variableId) {
            setViewModel((galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone is enough, because executeBindings tests the 0x7 mask. A new view model
            // therefore rereads placeInfo and re-registers its flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the placeInfo flow registered in executeBindings. A change there sets
        // 0x1, so the next rebind rereads the value, and returning true reports the change as
        // relevant.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block keeps bits set during this
            // pass for the next pass instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedPlaceViewModel viewModel = mViewModel;
        String viewModelPlaceInfoPlaceThumbnail = null;
        String viewModelPlaceInfoPlaceName = null;
        String viewModelPlaceInfoPlaceDescription = null;
        boolean placeLinkEmpty = false;
        boolean hasYoutubeSearchResultUrl = false;
        boolean hasPlaceLink = false;
        boolean hasYoutubeUrl = false;
        boolean hasPlaceDescription = false;

        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<CmsPlace> viewModelPlaceInfoStateFlow = null;
            CmsPlace viewModelPlaceInfo = null;
            String viewModelPlaceInfoYoutubeSearchResultUrl = null;
            String viewModelPlaceInfoPlaceLink = null;
            String viewModelPlaceInfoYoutubeUrl = null;

            if (viewModel != null) {
                // read viewModel.placeInfo
                viewModelPlaceInfoStateFlow = viewModel.getPlaceInfoStateFlow();
            }
            // Runs on every value-driven pass, including with a null flow, so slot 0 always
            // follows the current view model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPlaceInfoStateFlow);

            if (viewModelPlaceInfoStateFlow != null) {
                // read viewModel.placeInfo.getValue()
                viewModelPlaceInfo = viewModelPlaceInfoStateFlow.getValue();
            }

            if (viewModelPlaceInfo != null) {
                viewModelPlaceInfoYoutubeSearchResultUrl = viewModelPlaceInfo.getYoutubeSearchResultUrl();
                // getYoutubeId feeds placeLinkEmpty and hasPlaceLink. These control webBrowser
                // visibility and whether a thumbnail may appear.
                viewModelPlaceInfoPlaceLink = viewModelPlaceInfo.getYoutubeId();
                viewModelPlaceInfoYoutubeUrl = viewModelPlaceInfo.getYoutubeUrl();
                viewModelPlaceInfoPlaceName = viewModelPlaceInfo.getName();
                viewModelPlaceInfoPlaceDescription = viewModelPlaceInfo.getDescription();
                viewModelPlaceInfoPlaceThumbnail = viewModelPlaceInfo.getThumbnailUrl();
            }

            // TextUtils.isEmpty treats null and "" alike. A missing view model, flow or place
            // therefore leaves every has-flag false and placeLinkEmpty true.
            hasYoutubeSearchResultUrl = !TextUtils.isEmpty(viewModelPlaceInfoYoutubeSearchResultUrl);
            placeLinkEmpty = TextUtils.isEmpty(viewModelPlaceInfoPlaceLink);
            hasYoutubeUrl = !TextUtils.isEmpty(viewModelPlaceInfoYoutubeUrl);
            hasPlaceDescription = !TextUtils.isEmpty(viewModelPlaceInfoPlaceDescription);
            if((dirtyFlags & 0x7L) != 0) {
                if(placeLinkEmpty) {
                        // 0x10 records an empty link, which lets the thumbnail check below run.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            hasPlaceLink = !placeLinkEmpty;
        }
        boolean hasPlaceThumbnail = false;
        // Skipped when a link exists, which leaves hasPlaceThumbnail false. showThumbnail would be
        // false then anyway, because placeLinkEmpty is false.
        if ((dirtyFlags & 0x10L) != 0) {
            hasPlaceThumbnail = !TextUtils.isEmpty(viewModelPlaceInfoPlaceThumbnail);
        }

        boolean showThumbnail = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // the thumbnail is only shown when there is no place link
            showThumbnail = placeLinkEmpty && hasPlaceThumbnail;
            if((dirtyFlags & 0x7L) != 0) {
                if(showThumbnail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        boolean imagesVisible = false;
        // Both side images need a shown thumbnail and a search result URL. For example, an empty
        // youtubeId with a thumbnail and a search URL gives true, while any non-empty youtubeId
        // gives false.
        if ((dirtyFlags & 0x7L) != 0 && showThumbnail) {
            imagesVisible = hasYoutubeSearchResultUrl;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // nameText and addressText get no text here. Only their visibility follows
            // hasPlaceDescription and hasYoutubeSearchResultUrl.
            BindingAdapters.setViewVisible(this.nameText, hasPlaceDescription);
            BindingAdapters.setViewVisible(this.addressText, hasYoutubeSearchResultUrl);
            BindingAdapters.loadImageUrl(this.leftImage, viewModelPlaceInfoPlaceThumbnail);
            BindingAdapters.setViewVisible(this.leftImage, imagesVisible);
            BindingAdapters.setViewVisible(this.rightImage, imagesVisible);
            BindingAdapters.setViewVisible(this.clickableLayout, hasYoutubeUrl);
            TextViewBindingAdapter.setText(this.firstText, viewModelPlaceInfoPlaceName);
            TextViewBindingAdapter.setText(this.secondText, viewModelPlaceInfoPlaceDescription);
            BindingAdapters.setViewVisible(this.secondText, hasPlaceDescription);
            BindingAdapters.setViewVisible(this.webBrowser, hasPlaceLink);
        }
        // Runs only on bit 0x4, set by invalidateAll, because the listeners and the text color do
        // not depend on the place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftImage.setOnClickListener(this.firstLinkListener);
            this.clickableLayout.setOnClickListener(this.secondLinkListener);
            BindingAdapters.setBusArrivalTextColor(this.thirdText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0)   {
        // Each case walks from view model to flow to value again at click time, so a click uses
        // the newest place. Any null along that path ends the click without action.
        switch(sourceId) {
            case 1: {
                RecommendedPlaceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<CmsPlace> viewModelPlaceInfoStateFlow = viewModel.getPlaceInfoStateFlow();
                    if (viewModelPlaceInfoStateFlow != null) {
                        CmsPlace viewModelPlaceInfo = viewModelPlaceInfoStateFlow.getValue();
                        if (viewModelPlaceInfo != null) {
                            String viewModelPlaceInfoYoutubeSearchResultUrl = viewModelPlaceInfo.getYoutubeSearchResultUrl();
                            Context context = getRoot().getContext();
                            try {
                                // FLAG_ACTIVITY_NEW_TASK lets the root view's context, which need
                                // not be an activity, start the intent. A null URL or no app able
                                // to handle it ends in the catch.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModelPlaceInfoYoutubeSearchResultUrl));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (context != null) {
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                // a link that cannot be opened is ignored
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                RecommendedPlaceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<CmsPlace> viewModelPlaceInfoStateFlow = viewModel.getPlaceInfoStateFlow();
                    if (viewModelPlaceInfoStateFlow != null) {
                        CmsPlace viewModelPlaceInfo = viewModelPlaceInfoStateFlow.getValue();
                        if (viewModelPlaceInfo != null) {
                            String viewModelPlaceInfoYoutubeUrl = viewModelPlaceInfo.getYoutubeUrl();
                            Context context = getRoot().getContext();
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModelPlaceInfoYoutubeUrl));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (context != null) {
                                    context.startActivity(intent);
                                    return;
                                }
                            } catch (Exception e) {
                                // a link that cannot be opened is ignored
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
