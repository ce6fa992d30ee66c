/*
 * Wires the dialog_single_select_list layout to its binding fields and does nothing more, since
 * the layout declares no variables or observed fields. The constructor maps four views by index,
 * clears their tags so they are not mapped again, and requests one rebind; every binding hook
 * after that is a no-op.
 */
package galtaren.smarterbus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_single_select_list (SingleSelectableListDialog): title, list and cancel button.
 * It has no variables; the dialog fills the views itself.
 */
public class DialogSingleSelectListBindingImpl extends DialogSingleSelectListBinding {

    public DialogSingleSelectListBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 4, null, null));
    }

    private DialogSingleSelectListBindingImpl(View root, DataBindingComponent component, Object[] views) {
        // views[0] is the root LinearLayout; the 0 passed here is the number of observed local
        // fields, which is why onFieldChange always returns false.
        super(component, root, 0, (TextView) views[3], (RecyclerView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        this.title.setTag(null);
        this.list.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that this layout has no such variable.
        return false;
    }
}
