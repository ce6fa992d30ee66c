/*
 * One listener class serves two click actions, chosen by mode. Mode 0 dismisses a CommonDialog and
 * then calls its builder's negative listener. Any other mode flips the region binding's loading
 * flag and, if the flag was false before the click, smooth-scrolls the owning fragment's list to
 * the clicked row. target and extra must have the types each branch casts them to.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DualTargetClickListener implements View.OnClickListener {
    public final Object target, extra;
    public final int mode;

    public DualTargetClickListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                CommonDialog dialog = (CommonDialog) target;
                CommonDialog.Builder builder = (CommonDialog.Builder) extra;
                dialog.dismiss();
                if (builder.negativeListener != null)
                    builder.negativeListener.onClick(view);
                break;

            default:
                RegionSettingFragment.RegionViewHolder holder =
                    (RegionSettingFragment.RegionViewHolder) target;
                RegionFragmentBinding binding = (RegionFragmentBinding) extra;
                // The old value is read before the flip, so only a click that turns loading from
                // false to true can scroll.
                boolean isScrolling = binding.loading;
                binding.setLoading(!isScrolling);

                int position = holder.getAdapterPosition();
                // A holder with no adapter position still gets its flag flipped but causes no
                // scroll.
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }

                RegionSettingFragment owner = holder.owner;
                if (isScrolling || owner == null) {
                    break;
                }
                owner.binding.recyclerView.smoothScrollToPosition(position);
                break;
        }
    }
}
