/*
 * Lets the user pick the regions whose bus data they want, in a dialog, and saves the choice
 * through data.bus(). checkLocation opens the dialog only when the user has no saved regions.
 * showLocationDialog marks the saved regions in the full list and hands that list to
 * LocationAdapter, which flips isChecked on the same LocalItem objects as the user taps. The
 * confirm button checks the selection, may open a second dialog about the three names listed in
 * sudoCheck, and writes the adapter's list back.
 */
package galtaren.smarterbus.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.ui.UIDialog;
import galtaren.smarterbus.ui.adapter.CheckHolder;

public class UserLocationChecker {

    private Context mContext;
    private SharedPreferences mPref;
    private LocationAdapter locationAdapter;
    private boolean mIsFirstScan = false;

    private UserLocationChecker(Context context) {
        this.mContext = context;
        this.mPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * Each call builds a new checker; no instance is shared between calls.
     */
    public static UserLocationChecker instance(Context context) {
        return new UserLocationChecker(context);
    }

    public void checkLocation(final Data data) {
        // The argument true is passed on to the bus layer unchanged.
        List<LocalItem> localItemListOfUser = data.bus().getLocalItemListOfUser(true);

        if (localItemListOfUser.size() == 0) {
            showLocationDialog(data);
        }
    }

    public void showLocationDialog(final Data data) {

        List<LocalItem> localItemListAll = data.bus().getLocalItemListAll();
        final List<LocalItem> localItemListOfUser = data.bus().getLocalItemListOfUser(true);

        // Marks each region in the full list whose cityId matches a saved one; the break stops at
        // the first match, so a later duplicate cityId in the full list stays unmarked.
        for (int i = 0; i < localItemListOfUser.size(); i++) {
            for (int j = 0; j < localItemListAll.size(); j++) {
                LocalItem localItem = localItemListAll.get(j);

                if (localItem.cityId == localItemListOfUser.get(i).cityId) {
                    localItem.isChecked = true;
                    break;
                }
            }
        }

        UIDialog.close("locationSetting");
        final UIDialog dialog = UIDialog.get(mContext, "locationSetting");
        dialog.setTitleLayout("지역 설정");

        RecyclerView listview = dialog.getRecyclerView();

        listview.setLayoutManager(new GridLayoutManager(mContext, 1));
        locationAdapter = new LocationAdapter();
        listview.setAdapter(locationAdapter);
        locationAdapter.render(localItemListAll);
        // Turns off dismissal by the back key and outside touches, so the user has to leave
        // through one of the two buttons below.
        dialog.setCancelable(false);

        dialog.getPositiveButton("확인").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm requires at least one checked row; otherwise a toast is shown and the
                // dialog stays open.
                if (!locationAdapter.isHasChecked()) {
                    Toast.makeText(mContext, "지역을 하나이상 선택해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // When only one or two of the three regions in sudoCheck are checked, a second
                    // dialog offers to check all three. The lines after this block still run at
                    // once, so the current choice is saved and the first dialog closes; choosing
                    // yes then checks all three and saves again.
                    if (!locationAdapter.isSudoChecked()) {
                        UIDialog.close("isSudoChecked");
                        final UIDialog dialog2 = UIDialog.get(mContext, "isSudoChecked");
                        dialog2.setViewLayout("수도권 전체 지역을 선택하시는 편이 좋습니다. 수도권 전체를 선택하시겠습니까?");
                        dialog2.getPositiveButton("예").setOnClickListener(v2 -> {
                            locationAdapter.sudoCheck();
                            data.bus().updateLocalItemListOfUser(locationAdapter.localItemList);
                            dialog2.dismiss();
                        });
                        dialog2.getNegativeButton("아니오");
                        dialog2.show();
                    }
                    data.bus().updateLocalItemListOfUser(locationAdapter.localItemList);
                    dialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog if the user already had saved regions when it opened,
        // since localItemListOfUser was read at that point; a user with none must confirm a
        // choice.
        dialog.getNegativeButton("취소").setOnClickListener(v -> {
            if (localItemListOfUser.size() == 0) {
                Toast.makeText(mContext, "지역을 하나이상 선택해주세요.", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Keeps the list passed to render by reference, so every check or uncheck lands on the
     * caller's LocalItem objects, and that same list is what the confirm button saves.
     */
    private static class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<LocalItem> localItemList;

        public void render(List<LocalItem> localItemList) {
            this.localItemList = localItemList;
            notifyDataSetChanged();
        }

        /**
         * Checks every item whose koName is one of the three names; it never clears any item.
         */
        public void sudoCheck() {
            for (int i = 0; i < localItemList.size(); i++) {
                if (localItemList.get(i).koName.equals("경기") || localItemList.get(i).koName.equals("서울") || localItemList.get(i).koName.equals("인천")) {
                    localItemList.get(i).isChecked = true;
                }
            }
        }

        /**
         * True when none or all three of the named regions are checked. For example, if only one
         * is checked the count is 1 and the result is false, which triggers the second dialog.
         */
        public boolean isSudoChecked() {
            int sudoCheckedCount = 0;
            boolean isSudoChecked = false;

            for (int i = 0; i < localItemList.size(); i++) {
                if (localItemList.get(i).koName.equals("경기") || localItemList.get(i).koName.equals("서울") || localItemList.get(i).koName.equals("인천")) {
                    if (localItemList.get(i).isChecked) {
                        sudoCheckedCount++;
                    }
                }
            }

            if (sudoCheckedCount == 0 || sudoCheckedCount == 3) {
                isSudoChecked = true;
            }

            return isSudoChecked;
        }

        /**
         * True if any row, header or child, is checked.
         */
        public boolean isHasChecked() {
            boolean isHasChecked = false;
            for (int i = 0; i < localItemList.size(); i++) {
                if (localItemList.get(i).isChecked) {
                    isHasChecked = true;
                }
            }
            return isHasChecked;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_check_list_row, parent, false);
            return new CheckHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final LocalItem localItem = localItemList.get(position);
            CheckHolder itemHolder = (CheckHolder) holder;

            itemHolder.title.setText(localItem.koName);
            // Area headers get darker text and line1; child rows get lighter text and line2.
            itemHolder.title.setTextColor(Color.parseColor(localItem.isArea ? "#333333" : "#777777"));
            itemHolder.line1.setVisibility(localItem.isArea ? View.VISIBLE : View.GONE);
            itemHolder.line2.setVisibility(localItem.isArea ? View.GONE : View.VISIBLE);

            // The last child before the next area header shows line1 instead, which draws a
            // separator between groups.
            if(!localItem.isArea && position+1 != localItemList.size() && localItemList.get(position+1).isArea) {
                itemHolder.line1.setVisibility(View.VISIBLE);
                itemHolder.line2.setVisibility(View.GONE);
            }

            // A header's check is worked out from its children on every bind. It is cleared if any
            // child with its areaId is unchecked, and set once childSelected reaches childCnt.
            // childSelected goes back to 0 at every row outside the area, the header included, so
            // only a run of adjacent children counts; for example, with childCnt 3 and three
            // checked children in a row, the count reaches 3 and the header is checked.
            if (localItem.isArea) {
                int childSelected = 0;

                for (int i = 0; i < localItemList.size(); i++) {
                    LocalItem temp = localItemList.get(i);

                    if (temp.areaId == localItem.areaId && !temp.isArea) {
                        if (localItem.isChecked) {
                            if (!temp.isChecked) {
                                localItem.isChecked = false;
                            }
                        }
                        if (temp.isChecked) {
                            childSelected++;
                        }

                        if (!localItem.isChecked && localItem.childCnt == childSelected) {
                            localItem.isChecked = true;
                        }
                    } else {
                        childSelected = 0;
                    }
                }
            }

            itemHolder.checkImg.setVisibility(localItem.isChecked ? View.VISIBLE : View.INVISIBLE);

            // A tap flips the row. On a header it copies the new state to every child with the
            // same areaId. notifyDataSetChanged then rebinds every row, so the header states are
            // worked out again.
            itemHolder.view.setOnClickListener(v -> {
                localItem.isChecked = !localItem.isChecked;

                if (localItem.isArea) {
                    for (int i = 0; i < localItemList.size(); i++) {
                        LocalItem temp = localItemList.get(i);
                        if (temp.areaId == localItem.areaId && !temp.isArea) {
                            temp.isChecked = localItem.isChecked;
                        }
                    }
                }

                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Reports 0 until render has supplied a list.
            return localItemList == null ? 0 : localItemList.size();
        }
    }
}
