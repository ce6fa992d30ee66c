/*
 * Keeps an item_contents row in step with an observable ContentsItemVM. setVm registers the view
 * model as watched field 0; property changes arrive through onFieldChange and set one dirty bit
 * each. executeBindings reads only the properties whose masks match and updates the title, image,
 * placeholder title, new-content icon, visibility and click handler. One reusable click listener
 * forwards row clicks to the view model's viewContents. The change callbacks and the binding pass
 * share the dirty flags and access them under the instance lock.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.vms.ContentsItemVM;

public class ItemContentsBindingImpl extends ItemContentsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These two views have ids but no bound values; they take slots 5 and 6 of the bindings array
    // so the base class can still expose them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.contentRightPanel, 5);
    sViewsWithIds.put(R.id.viewContentsImageView, 6);
  }
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  /**
   * Created on first need and reused across passes; setValue points it at the current view model.
   */
  private ItemContentsBindingImpl.OnClickListenerImpl mVmViewContentsAndroidViewViewOnClickListener;

  public ItemContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot that setVm registers the view
    // model in.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        );
    this.contentNewIcon.setTag(null);
    this.listItemRoot.setTag(null);
    this.listItemTitle.setTag(null);
    // Slots 1 and 2 have no id, so they are kept here as the image view and its empty-image title
    // text.
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x80, which every mask includes, so the next pass
        // reads and applies everything.
        mDirtyFlags = 0x80L;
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
    if (86 == variableId) {
      setVm((galtaren.smarterbus.ui.vms.ContentsItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ContentsItemVM Vm) {
    // Registering before storing swaps the watched object, so change events from the new view
    // model arrive as local field 0 and those from the previous one no longer do.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is watched; any other id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((galtaren.smarterbus.ui.vms.ContentsItemVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ContentsItemVM Vm, int fieldId) {
    // Field id 0 sets bit 0x1, which every mask includes, so all properties are read again. Each
    // other id sets one bit tied to one mask: 78 sets 0x20, and only mask 0xa1 contains it, so
    // only the title text refreshes. Returning true asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 85) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 53) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmEmptyImageTitle = null;
    boolean vmNewContent = false;
    boolean vmVisibleState = false;
    boolean vmEmptyImage = false;
    int vmVisibleStateViewVISIBLEViewGONE = 0;
    int vmEmptyImageViewGONEViewVISIBLE = 0;
    int vmEmptyImageViewVISIBLEViewGONE = 0;
    galtaren.smarterbus.ui.vms.ContentsItemVM vm = mVm;
    android.view.View.OnClickListener vmViewContentsAndroidViewViewOnClickListener = null;
    com.bumptech.glide.request.RequestListener vmGlideListener = null;
    java.lang.String vmText = null;
    java.lang.String vmImage = null;

    // With no dirty bits every read is skipped. Each inner mask is 0x80 plus 0x1 plus the bit of
    // the properties it reads.
    if ((dirtyFlags & 0xffL) != 0) {


      // The image and the Glide listener share bit 0x4 and are read together, so a change to
      // either reloads the image.
      if ((dirtyFlags & 0x85L) != 0) {

            if (vm != null) {
              // read vm.image
              vmImage = vm.getImage();
              // read vm.glideListener
              vmGlideListener = vm.getGlideListener();
            }
      }
      if ((dirtyFlags & 0xa1L) != 0) {

        if (vm != null) {
          // read vm.text
          vmText = vm.getText();
        }
      }
      if ((dirtyFlags & 0x91L) != 0) {

        if (vm != null) {
          // read vm.emptyImageTitle
          vmEmptyImageTitle = vm.getEmptyImageTitle();
        }
      }
      // When vm is null, vmVisibleState stays false, so the whole row is set to GONE.
      if ((dirtyFlags & 0x83L) != 0) {

        if (vm != null) {
          // read vm.getVisibleState()
          vmVisibleState = vm.getVisibleState();
        }
        if((dirtyFlags & 0x83L) != 0) {
          if(vmVisibleState) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        vmVisibleStateViewVISIBLEViewGONE = vmVisibleState ? View.VISIBLE : View.GONE;
      }
      // A null vm leaves vmEmptyImage false, so the image view shows and the placeholder title is
      // hidden.
      if ((dirtyFlags & 0x89L) != 0) {

        if (vm != null) {
          // read vm.emptyImage
          vmEmptyImage = vm.isEmptyImage();
        }
        if((dirtyFlags & 0x89L) != 0) {
          if(vmEmptyImage) {
                  dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
          }
        }

        // the image hides and the title shows when there is no image
        vmEmptyImageViewGONEViewVISIBLE = vmEmptyImage ? View.GONE : View.VISIBLE;
        vmEmptyImageViewVISIBLEViewGONE = vmEmptyImage ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc1L) != 0) {

        if (vm != null) {
          // read vm.newContent
          vmNewContent = vm.isNewContent();
        }
      }
      // The listener is set only when the view model itself is replaced or on a full rebind;
      // property changes never touch it. With a null vm the listener stays null and the row's
      // click handler is cleared.
      if ((dirtyFlags & 0x81L) != 0) {

            if (vm != null) {
              // read vm::viewContents
              vmViewContentsAndroidViewViewOnClickListener = (((mVmViewContentsAndroidViewViewOnClickListener == null) ? (mVmViewContentsAndroidViewViewOnClickListener = new ItemContentsBindingImpl.OnClickListenerImpl()) : mVmViewContentsAndroidViewViewOnClickListener).setValue(vm));
            }
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // The new-content icon and its flag go to the app's ViewAdapter, which decides how the icon
      // is shown.
      galtaren.smarterbus.ui.adapter.ViewAdapter.setNewContent(this.contentNewIcon, vmNewContent);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      this.listItemRoot.setOnClickListener(vmViewContentsAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x83L) != 0) {
      this.listItemRoot.setVisibility(vmVisibleStateViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle, vmText);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      this.mboundView1.setVisibility(vmEmptyImageViewGONEViewVISIBLE);
      this.mboundView2.setVisibility(vmEmptyImageViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      // Loading goes through ViewAdapter.glide with the view model's RequestListener, so that
      // listener can receive the load result.
      galtaren.smarterbus.ui.adapter.ViewAdapter.glide(this.mboundView1, vmImage, vmGlideListener);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmptyImageTitle);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private galtaren.smarterbus.ui.vms.ContentsItemVM value;
    /**
     * Returning null for a null view model gives the row no click listener instead of one with no
     * target.
     */
    public OnClickListenerImpl setValue(galtaren.smarterbus.ui.vms.ContentsItemVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to viewContents. value is non-null here because the listener is
      // attached only when setValue returned this.
      this.value.viewContents(arg0); 
    }
  }
  // bits 0x1-0x40: vm and its properties, 0x80: rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
