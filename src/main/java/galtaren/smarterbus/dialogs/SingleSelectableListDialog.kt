/*
 * Shows a dimmed, untitled dialog with a title, a vertical RecyclerView of ListItem rows and a
 * dismiss button. The caller sets title, items, selectedItem and itemClickListener before the
 * dialog is shown: title is read once in onCreate, while the adapter reads the other three each
 * time a row is bound. Tapping a row passes its ListItem to itemClickListener and then dismisses
 * the dialog.
 */
package galtaren.smarterbus.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.databinding.DialogSingleSelectListBinding
import com.talrevia.mapsdk.SingleSelectListItemBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ListItem

/**
 * 리스트 중 하나를 선택할 수 있는 다이얼로그
 */
class SingleSelectableListDialog<T>(context: Context) : Dialog(context) {
    var title: String =  ""
    var items: List<ListItem<T>>? = null
    val cancelText: String = ""
    var itemClickListener: OnItemClickListener<T>? = null
    var selectedItem: T? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // A fresh LayoutParams replaces the window's attributes outright, keeping only the
            // dim-behind flag at 0.8.
            val lpWindow = WindowManager.LayoutParams()
            lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lpWindow.dimAmount = 0.8f
            attributes = lpWindow
        }
        val binding = DataBindingUtil.inflate<DialogSingleSelectListBinding>(LayoutInflater.from(context), R.layout.dialog_single_select_list, null, false)
        setContentView(binding.root)
        binding.title.text =  title
        // With cancelText empty the button shows the default "취소" label via nonEmptyOrElse.
        binding.button.setText(cancelText.nonEmptyOrElse("취소"))
        binding.button.setOnClickListener { v: View? -> dismiss() }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = ItemAdapter(createItemClickListener())
    }

    // 항목을 누르면 리스너에 알리고 다이얼로그를 닫음
    private fun createItemClickListener(): (ListItem<T>?, OnItemClickListener<T>?, Int) -> Unit {
        // The position argument is ignored; a null item still dismisses but skips the listener.
        return { item, listener, _ ->
            if (item != null) {
                listener?.onItemSelected(item)
            }
            dismiss()
        }
    }

    /**
     * Inner so it can read the dialog's items, selectedItem and itemClickListener at bind time; a
     * null items list shows no rows.
     */
    inner class ItemAdapter(val clickListener: (ListItem<T>?, OnItemClickListener<T>?, Int) -> Unit) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int {
            return items?.size ?: 0
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = DataBindingUtil.inflate<SingleSelectListItemBinding>(LayoutInflater.from(parent.context), R.layout.single_select_list_item, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val selectedItem = selectedItem
            val item = items?.getOrNull(position)
            val listener = itemClickListener
            // A row is marked selected when its ListItem's item equals selectedItem.
            holder.bind(clickListener, selectedItem == item?.item, item, listener, position)
        }
    }

    class ItemViewHolder(val binding: SingleSelectListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Generic on the method because the nested holder cannot see the dialog's T; the click
         * handler captures this row's item and listener.
         */
        fun <T> bind(onClickListener: (ListItem<T>?, OnItemClickListener<T>?, Int) -> Unit, isSelected: Boolean, item: ListItem<T>?, itemClickListener: OnItemClickListener<T>?, position: Int) {
            binding.isSelected = isSelected
            binding.text = item?.text
            binding.root.setOnClickListener { onClickListener(item, itemClickListener, position) }
        }
    }

    interface OnItemClickListener<T> {
        fun onItemSelected(item: ListItem<T>)
    }

    companion object {

        /**
         * Returns defValue only for an empty string, so a string of spaces is kept as is.
         */
        private fun String.nonEmptyOrElse(defValue: String) : String{
            return if (isNotEmpty())
                this
            else
                defValue
        }
    }
}
