/*
 * Drives a screen listing stored contents of one type. It switches between a read view of enabled
 * entries and an edit view of all entries, which can be reordered, toggled and deleted. The
 * adapter reads isEdit at bind time to choose row layouts and item view models, so each mode
 * change is followed by setData to rebuild the rows. SharedPreferenceManager holds the list:
 * changes are written there first, and the adapter is then reloaded from it.
 */
package galtaren.smarterbus.ui.vms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.dialogs.AddContentsDialog;
import galtaren.smarterbus.interfaces.OnContentsDeleteListener;
import galtaren.smarterbus.interfaces.OnStartDragListener;
import galtaren.smarterbus.managers.SharedPreferenceManager;
import galtaren.smarterbus.ui.UIContentsActivity;
import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter;
import galtaren.smarterbus.ui.vms.items.EditContentsItemVM;

public class ContentsActivityVM extends ActivityVM {
    private boolean isEdit = false;
    private boolean isLoading = false;
    private DraggableRecyclerViewAdapter adapter;

    private Context context;
    private String type;

    public ContentsActivityVM(Activity activity, Bundle savedInstanceState, OnStartDragListener onStartDragListener, String type) {
        super(activity, savedInstanceState);

        this.context = activity;
        this.type = type;

        // Removes the entry from storage, then reloads the full list, disabled entries included,
        // to match what edit mode shows.
        OnContentsDeleteListener deleteListener = (contents) -> {
            SharedPreferenceManager.INSTANCE.deleteUserContents(getContext(), contents, type);
            setData(SharedPreferenceManager.INSTANCE.getUserContents(getContext(), type));
        };

        adapter = new DraggableRecyclerViewAdapter(activity, onStartDragListener, type) {
            @Override
            protected int selectViewLayoutType(Object data) {
                return isEdit ? R.layout.item_edit_contents : R.layout.item_contents;
            }

            @Override
            protected void bindVariables(ViewDataBinding binding, Object data, int position, int viewType) {
                if (isEdit) {
                    // Both branches pass the row the same arguments; only the item view model
                    // class differs with the mode.
                    binding.setVariable(86, new EditContentsItemVM(getActivity(), getSavedInstanceState(), (Contents) data, isEdit, type, deleteListener));
                } else {
                    binding.setVariable(86, new ContentsItemVM(getActivity(), getSavedInstanceState(), (Contents) data, isEdit, type, deleteListener));
                }
            }
        };
    }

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

    public void addContents(View view)
    {
        if (!isEdit) {
            AddContentsDialog addContentsDialog = new AddContentsDialog(getActivity(), (name, url) -> {
                if (name != null && url != null) {
                    List<Contents> contentList = SharedPreferenceManager.INSTANCE.getUserContents(getContext(), type);

                    boolean startWithHttp = url.startsWith("http");
                    String uri = startWithHttp ? url : "http://" + url;
                    contentList.add(0, new Contents(name, uri, true));
                    SharedPreferenceManager.INSTANCE.setUserContents(context, contentList, type);
                    setData(SharedPreferenceManager.INSTANCE.getUserEnabledContents(getContext(), type));
                }
            });

            addContentsDialog.show();
        }
    }

    @Bindable
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The cast requires the hosting activity to be a UIContentsActivity. Drag handling there is
     * switched with the mode before bound views are notified.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        ((UIContentsActivity) getActivity()).setAttachToRecyclerView(edit);
        notifyPropertyChanged(21);
    }

    public void editNews(View view)
    {
        setEdit(true);
        setData(SharedPreferenceManager.INSTANCE.getUserContents(getContext(), type));
    }

    /**
     * Leaves edit mode first so rows rebind with the read layout. The adapter's list, which
     * carries any drag reordering, is saved before setData replaces it with the enabled entries
     * read back.
     */
    public void completeEditNews(View view)
    {
        setEdit(false);
        SharedPreferenceManager.INSTANCE.setUserContents(context, adapter.getData(), type);
        setData(SharedPreferenceManager.INSTANCE.getUserEnabledContents(getContext(), type));
    }

    /**
     * Returns the first label when type equals "news"; any other type gets the second label.
     */
    @Bindable
    public String getAddedTitle()
    {
        return type.equals("news") ? "뉴스 추가하기" : "Fun 추가하기";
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
