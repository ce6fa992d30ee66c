/*
 * Lists Menu entries in a RecyclerView, binding each row through MenuAppItemBinding and reporting
 * taps through onItemClick. The list starts empty and is replaced as a whole by setList, which
 * redraws every row. vm and data are kept as properties but are not read here.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes.Menu
import com.talrevia.mapsdk.MenuAppItemBinding
import galtaren.smarterbus.data.Data

class MenuAdapter(
    val vm: MiniViewModel,
    val data: Data,
    private val onItemClick: (Menu) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<MenuAdapter.MenuAppRowHolder>() {

    private var items = listOf<Menu>()

    inner class MenuAppRowHolder(
        private val binding: MenuAppItemBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        // Assigned by setItem on each bind; the click listener reads it at tap time, so a recycled
        // row reports the menu it currently shows.
        private lateinit var item: Menu

        init {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }

        fun setItem(item: Menu) {
            this.item = item
            with(binding) {
                this.item = item
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replacing the list without computing item changes means every visible row is rebound; the
     * annotation silences the lint warning about that.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(items: List<Menu>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAppRowHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MenuAppItemBinding.inflate(layoutInflater, parent, false)

        with(binding) {
            return MenuAppRowHolder(this)
        }
    }

    override fun onBindViewHolder(holder: MenuAppRowHolder, position: Int) {
        // The position always lies below getItemCount, which is items.size.
        holder.setItem(items[position])
    }
}
