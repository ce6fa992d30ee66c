package com.talrevia.mapsdk

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.KickboardBrand
import galtaren.smarterbus.interfaces.OnKickboardBrandSelectListener

/**
 * The kickboard brand filter (dialog_kickboard_brand_filter): one row per brand, a row click
 * toggles its check (KickboardBrandCheckListener), cancel dismisses (ModeClickListener), OK keeps
 * the unchecked brand names comma-separated in "unselected_kickboard_brands", the preference the
 * map reads when it adds kickboard markers, and hands the brands to the listener.
 */
class DismissableDialog(
    context: Context,
    private val listener: OnKickboardBrandSelectListener
) : Dialog(context) {
    private val adapter = BrandAdapter()

    /** Setting the brands checks every brand that is not in the saved preference. */
    var brands: List<KickboardBrand> = emptyList()
        set(value) {
            val unselected = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("unselected_kickboard_brands", "")
                ?.split(",")
                ?: emptyList()
            value.forEach { it.isChecked = !unselected.contains(it.name) }
            field = value
            adapter.notifyDataSetChanged()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DataBindingUtil.inflate<KickboardBrandBinding3>(
            LayoutInflater.from(context), R.layout.dialog_kickboard_brand_filter, null, false
        )
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The binding holds cancelButton in contentLayout and okButton in emptyLayout.
        binding.contentLayout.setOnClickListener(ModeClickListener(this, 1))
        binding.emptyLayout.setOnClickListener {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(
                    "unselected_kickboard_brands",
                    brands.filter { !it.isChecked }.mapNotNull { it.name }.joinToString(",")
                )
                .apply()
            listener.onBrandsSelected(brands)
            dismiss()
        }
    }

    inner class BrandAdapter : RecyclerView.Adapter<BrandHolder>() {
        override fun getItemCount(): Int = brands.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
            val binding = DataBindingUtil.inflate<KickboardBrandBinding>(
                LayoutInflater.from(parent.context), R.layout.kickboard_brand_item, parent, false
            )
            return BrandHolder(binding)
        }

        override fun onBindViewHolder(holder: BrandHolder, position: Int) {
            holder.binding.setKickboardBrand(brands[position])
            holder.binding.setClickListener(KickboardBrandCheckListener(holder))
            holder.binding.executePendingBindings()
        }
    }

    class BrandHolder(@JvmField val binding: KickboardBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
