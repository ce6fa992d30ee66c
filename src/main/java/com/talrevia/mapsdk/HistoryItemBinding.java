/*
 * Data binding for a search history row made of a container, a text view from the superclass and a
 * delete button. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * later reads and clears the dirty bits under the lock and updates only what changed. Clicks go
 * through two generated OnClickListener callbacks with ids 1 and 2, which forward the row text to
 * the view model as a select or a delete event. The flag bits are 1 for text, 4 for view model and
 * 8 for a full refresh.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class HistoryItemBinding extends TextBinding2 implements OnClickListener.Listener {

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView deleteButton;

    @Nullable
    public final OnClickListener mCallback1;

    @Nullable
    public final OnClickListener mCallback10;

    public HistoryItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three binding slots are collected: 0 is the container, 1 the text view and 2 the delete
        // button, with no include layouts and no id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The bound views are looked up once and shared with the superclass constructor.
    private HistoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.deleteButton = (ImageView) bindings[2];
        this.deleteButton.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Callback ids match the branches in _internalCallbackOnClick: 1 selects the history entry
        // and 2 deletes it.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback10 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listeners and
        // the text.
        invalidateAll();
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 do nothing. In both branches a null view model drops the click,
        // while a null text is still forwarded.
        if (sourceId != 1) {
            if (sourceId == 2) {
                String text = this.text;
                MiniViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.invokeCallback("delete_history", text);
                    return;
                }
                return;
            }
            return;
        }
        String text = this.text;
        MiniViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("select_history", text);
        }
    }

    @Override // com.talrevia.mapsdk.TextBinding2
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so a change made during a binding pass is not lost.
            this.mDirtyFlags |= 1;
        }
        // 36 is the binding id for text, the same id that setVariable routes to setText.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override // com.talrevia.mapsdk.TextBinding2
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        this.viewModel = miniViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 is never tested in executeBindings because the callbacks read the view model at
        // click time, not at bind time.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so any setter called afterwards queues a
            // fresh rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // 9 is 8|1, so the text is rebound after a text change or a full refresh. For example,
        // after setText alone dirtyFlags is 1, dirtyFlags & 9 is 1 and dirtyFlags & 8 is 0.
        long textDirty = dirtyFlags & 9;
        // Listeners are attached only on a full refresh, because the callbacks themselves never
        // change.
        if ((dirtyFlags & 8) != 0) {
            this.container.setOnClickListener(this.mCallback1);
            this.deleteButton.setOnClickListener(this.mCallback10);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. The value 8 alone is enough to rebind both
            // the listeners and the text.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 36 (text), 16 (data) and 72 (view model) return true. Any other id returns false,
        // which tells the caller that the variable was not accepted.
        if (36 == variableId) {
            setText((String) variable);
        } else if (16 == variableId) {
            Data data = (Data) variable;
        } else {
            if (72 != variableId) {
                return false;
            }
            setViewModel((MiniViewModel) variable);
        }
        return true;
    }
}
