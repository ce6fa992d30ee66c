/*
 * Backs an event list screen. setData feeds Contents into a binding adapter that inflates
 * event_item for every row and wraps each entry in an EventItemVM, while the loading flag is
 * exposed for the layout to bind.
 */
package galtaren.smarterbus.ui.vms;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.ui.adapter.BindingRecyclerViewAdapter;
import galtaren.smarterbus.ui.vms.items.EventItemVM;

public class EventActivityVM extends ActivityVM {
    private boolean isLoading = false;
    /**
     * Built as a field initializer. getActivity and getSavedInstanceState are only called when a
     * row binds, after the superclass constructor has stored the activity.
     */
    private BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {

        @Override
        public void bindVariables(ViewDataBinding binding, Object data, int position, int viewType) {
            binding.setVariable(86, new EventItemVM(getActivity(), getSavedInstanceState(), (Contents) data));
        }

        @Override
        public int selectViewLayoutType(Object data) {
            return R.layout.event_item;
        }
    };

    public EventActivityVM(Activity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    /**
     * Creates a new vertical, non-reversed manager on each call rather than caching one.
     */
    public LinearLayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.Adapter getAdapter()
    {
        return adapter;
    }

    public void setData(List<Contents> data)
    {
        if (adapter != null)
        {
            adapter.setData(data);
        }
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyPropertyChanged(48);
    }
}
