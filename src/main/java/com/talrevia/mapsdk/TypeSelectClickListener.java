/*
 * Click handler on the edit screen that opens a popup list anchored to the view-type text. The
 * list offers, in Korean, list view, card view and cancel, and ViewTypeSelectListener handles the
 * choice.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import galtaren.smarterbus.ui.mainedit.MainEditFragment;
import galtaren.smarterbus.ui.mainedit.ViewTypeSelectListener;

public final class TypeSelectClickListener implements View.OnClickListener {

    public final MainEditFragment fragment;

    public TypeSelectClickListener(MainEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        String[] options = {"리스트형", "카드형", "취소"};
        ListPopupWindow listPopupWindow =
                new ListPopupWindow(this.fragment.requireContext());
        listPopupWindow.setAdapter(
                new ArrayAdapter<>(this.fragment.requireContext(),
                        galtaren.smarterbus.R.layout.common_text_center_row, 
                        options));
        
        listPopupWindow.setAnchorView(this.fragment.getBinding().viewTypeText);
        // Width is 500 pixels; height -2 is WRAP_CONTENT, so the list sizes itself to its three
        // rows.
        listPopupWindow.setWidth(500);
        listPopupWindow.setHeight(-2);
        listPopupWindow.setOnItemClickListener(
                new ViewTypeSelectListener(this.fragment));
       
        // Stored on the fragment before show, so the fragment holds a handle to the open popup.
        this.fragment.setListPopupWindow(listPopupWindow);
        listPopupWindow.show();
    }
}
