/*
 * Base RecyclerView adapter that keeps its items in one list and binds each row through data
 * binding. Subclasses return a layout resource id from selectViewLayoutType; that id doubles as
 * the view type, so onCreateViewHolder inflates it directly and bindVariables receives it again as
 * layoutId. The setData variants store the given list reference, or an empty list for null, and
 * differ only in how and on which thread they notify. The add and remove methods edit that current
 * list directly.
 */
package galtaren.smarterbus.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.BindingViewHolder> {

    /**
     * Holds the very list passed to a setData variant, so a caller that edits that list afterwards
     * also changes the adapter's contents.
     */
    protected List<T> adapterData = new ArrayList<>();

    public void setData(List<T> data) {
        if (data != null) {
            adapterData = data;
        } else {
            adapterData = new ArrayList<>();
        }
        // Posts the notification to the main looper, so setData may be called off the main thread
        // while RecyclerView still gets its change event on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void setDataForAlarm(List<T> data) {
        if (data != null) {
            adapterData = data;
        } else {
            adapterData = new ArrayList<>();
        }
        // Rebinds positions 0 to size-1 without any insert or remove events. For example, a new
        // list of 5 items rebinds rows 0 through 4.
        notifyItemRangeChanged(0, adapterData.size());
    }

    public void setDataNotifyDataChanged(List<T> data) {
        if (data != null) {
            adapterData = data;
        } else {
            adapterData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setDataNotifyRangeChanged(List<T> data) {
        if (data != null) {
            adapterData = data;
        } else {
            adapterData = new ArrayList<>();
        }
        notifyItemRangeChanged(0, adapterData.size());
    }

    public void addFirstData(T data, int position) {
        // Removing the item first moves an equal item instead of duplicating it. For example,
        // [A,B,C] with addFirstData(C,0) becomes [C,A,B].
        adapterData.remove(data);
        if (adapterData != null) {
            adapterData.add(position, data);
        } else {
            adapterData = new ArrayList<>();
            adapterData.add(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        if (adapterData != null) {
            adapterData.add(data);
        } else {
            adapterData = new ArrayList<>();
            adapterData.add(data);
        }
        notifyDataSetChanged();
    }

    public void removeData(T data) {
        adapterData.remove(data);
        notifyDataSetChanged();
    }

    public void removeDatas(List<T> datas) {
        adapterData.removeAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return adapterData;
    }

    public void clear() {
        adapterData = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final T item = adapterData.get(position);
        bindVariables(holder.getBinding(), item, position, getItemViewType(position));
    }

    @Override
    public int getItemViewType(int position) {
        return selectViewLayoutType(adapterData.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout id chosen by selectViewLayoutType. attachToRoot is false because
        // RecyclerView attaches the row itself.
        final View view = layoutInflater.inflate(viewType, parent, false);
        return new BindingViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the item's hashCode, so equal items at different positions report the
        // same id.
        return adapterData.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    public abstract int selectViewLayoutType(final T item);

    public abstract void bindVariables(ViewDataBinding binding,
                                       final T item, int position, int layoutId);

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public BindingViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind returns the binding for a layout wrapped in a data-binding
            // layout tag, and getBinding hands it to bindVariables.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
