/*
 * Binds one row of a walking-route list to its views. Eight bindable variables arrive through
 * setters or setVariable; each setter records a bit in mDirtyFlags and schedules a rebind, and
 * executeBindings later reads and clears those bits so it updates only the views those bits
 * affect. The row text is startName on the first row, endName on the last row and the branch's
 * turn text in between. mboundView1 shows only on the first row, mboundView2 only on the last, and
 * the turn image and position number only on rows that are neither. A click on the root forwards
 * the row position to vm.act("list", position), and mDirtyFlags is the shared state, touched only
 * under the instance lock.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.routesearch.model.gallarex.walk.Branch;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.ui.view.SelectableLayout;

/**
 * Also serves as the OnClickListener.Listener target, so the click stub calls back into
 * _internalCallbackOnClick here.
 */
public class RowWalkPathBindingImpl extends RowWalkPathBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 to 0x80 mark one variable each and 0x100 means rebind everything; 0x200 to 0x4000
     * are derived only in executeBindings' local copy. Starting at -1 keeps every bit set until
     * the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SelectableLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // OnClickListener
    private final View.OnClickListener mCallback94;

    public RowWalkPathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array whose indexes 0 to 5 match the view fields assigned
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowWalkPathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (SelectableLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, and setRootTag then ties
        // this binding to the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        // Runs last so every view field and the listener exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since every mask tested in executeBindings includes
                // 0x100, so this bit alone refreshes all outputs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast, and null for any of the three Boolean variables throws
        // NullPointerException when unboxed into the primitive setter.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (24 == variableId) {
            setEndName((String) variable);
        }
        else if (9 == variableId) {
            setBranch((Branch) variable);
        }
        else if (59 == variableId) {
            setPosition((Integer) variable);
        }
        else if (74 == variableId) {
            setStartName((String) variable);
        }
        else if (33 == variableId) {
            setIsFirst((Boolean) variable);
        }
        else if (35 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (86 == variableId) {
            setVm((MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // The value is stored before its bit is set, so the next pass reads it; the other setters
        // follow the same order with bits 0x2 for endName up to 0x80 for vm.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEndName(@Nullable String EndName) {
        this.mEndName = EndName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBranch(@Nullable Branch Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setStartName(@Nullable String StartName) {
        this.mStartName = StartName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MiniViewModel Vm) {
        // Bit 0x80 appears in no mask in executeBindings, so setting vm only schedules an empty
        // rebind; the click handler reads mVm when the click happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means setters that run during this pass set fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        String endName = mEndName;
        Branch branch = mBranch;
        Integer position = mPosition;
        String startName = mStartName;
        boolean isFirst = mIsFirst;
        boolean isLast = mIsLast;
        MiniViewModel vm = mVm;
        int branchGetTurnDrawableIsSelected = 0;
        String positionString = null;
        boolean notFirst = false;
        boolean notLast = false;
        boolean notFirstAndNotLast = false;
        String branchGetTurnText = null;
        String lastOrTurnText = null;
        String pathName = null;

        // 0x105 covers isSelected, branch and full rebind; a null branch leaves the drawable id at
        // 0, and that 0 is still passed to the image.
        if ((dirtyFlags & 0x105L) != 0) {
                if (branch != null) {
                    // read branch.getTurnDrawable(isSelected)
                    branchGetTurnDrawableIsSelected = branch.getTurnDrawable(isSelected);
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // read Integer.toString(position)
                positionString = Integer.toString(ViewDataBinding.safeUnbox(position));
        }
        // 0x176 covers every input of the row label: endName, branch, startName, isFirst, isLast
        // and full rebind.
        if ((dirtyFlags & 0x176L) != 0) {
                // 0x400: first row, 0x200: any later row
                if (isFirst) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // 0x160 covers isFirst, isLast and full rebind, the inputs to the middle-row
                // visibility; 0x1000 records that the row is not first.
                if ((dirtyFlags & 0x160L) != 0) {
                        // read !isFirst
                        notFirst = !isFirst;
                        if (notFirst) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
        }
        // Both 0x200 and 0x1000 imply a row that is not first; 0x2000 then means the turn text
        // must be read.
        if ((dirtyFlags & 0x1200L) != 0) {
                // 0x4000: last row, 0x2000: row in between
                if ((dirtyFlags & 0x200L) != 0) {
                        if (isLast) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // notLast stays false unless notFirst was computed true, which is enough because
                // the AND below needs both.
                if ((dirtyFlags & 0x1000L) != 0) {
                        // read !isLast
                        notLast = !isLast;
                }
        }
        if ((dirtyFlags & 0x160L) != 0) {
                // read !isFirst ? !isLast : false
                notFirstAndNotLast = notFirst ? notLast : false;
        }
        // Example: with isFirst and isLast false after invalidateAll, the local flags become
        // 0x100|0x200|0x1000|0x2000, so the turn text is read here, becomes the label, and the
        // turn image and position number are shown.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (branch != null) {
                    // read branch.getTurnText()
                    branchGetTurnText = branch.getTurnText();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read isLast ? endName : branch.getTurnText()
                lastOrTurnText = isLast ? endName : branchGetTurnText;
        }
        if ((dirtyFlags & 0x176L) != 0) {
                // read isFirst ? startName : (isLast ? endName : branch.getTurnText())
                pathName = isFirst ? startName : lastOrTurnText;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewAdapter.setSelectableLayoutSelected(this.mboundView0, isSelected);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewAdapter.setVisibility(this.mboundView1, isFirst);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewAdapter.setVisibility(this.mboundView2, isLast);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            ViewAdapter.setImageResource(this.mboundView3, branchGetTurnDrawableIsSelected);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ViewAdapter.setVisibility(this.mboundView3, notFirstAndNotLast);
            ViewAdapter.setVisibility(this.mboundView4, notFirstAndNotLast);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, positionString);
        }
        if ((dirtyFlags & 0x176L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, pathName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        MiniViewModel vm = mVm;
        // position
        Integer position = mPosition;
        // vm != null
        boolean vmNotNull = false;

        // position is passed as read and may be null; a null vm makes the click do nothing.
        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            vm.act("list",position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered zero observable fields, so there is never a field
        // change to handle.
        return false;
    }
}
