/*
 * Shows a list of WorkFavoriteItem rows in a RecyclerView. Each row is inflated through data
 * binding and given the shared MiniViewModel and Data. The constructor's ViewType sets, for every
 * row alike, whether the delete or the add button is visible. render swaps in a new list, and
 * onBindViewHolder passes each item to a WorkAlarmHolder.
 */
package galtaren.smarterbus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.databinding.WorkalarmRowBinding

class WorkAlarmAdapter(
    private val vm: MiniViewModel,
    private val data: Data,
    private val viewType: ViewType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        NORMAL, ADD
    }

    enum class ListType {
        ON, OFF
    }

    private var list = emptyList<WorkFavoriteItem>()

    /**
     * Both visibility values go into the one shared vm each time a holder is created, so all rows
     * read the same pair. The viewType argument is ignored here in favour of the field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        vm.putValue(if (this.viewType == ViewType.NORMAL) View.VISIBLE else View.GONE, "row_delBtn_visibility")
        vm.putValue(if (this.viewType == ViewType.ADD) View.VISIBLE else View.GONE, "row_addBtn_visibility")
        val binding = DataBindingUtil.inflate<WorkalarmRowBinding>(LayoutInflater.from(parent.context), R.layout.work_alarm_item, parent, false)
        binding.setV(vm)
        binding.setData(data)
        return WorkAlarmHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull leaves a row unbound instead of throwing when the position is past the list.
        list.getOrNull(position)?.let {
            (holder as WorkAlarmHolder).setItem(it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, 0 for NORMAL and 1 for ADD.
        return if (this.viewType == ViewType.NORMAL) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun render(items: List<WorkFavoriteItem>) {
        list = items
        // The whole list redraws, with no diff against the old items.
        notifyDataSetChanged()
    }

}
