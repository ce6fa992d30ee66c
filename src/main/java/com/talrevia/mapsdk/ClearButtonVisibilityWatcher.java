/*
 * Shows the owner dialog's delete button while the watched text field holds any text, and hides it
 * when the field is empty.
 */
package com.talrevia.mapsdk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ClearButtonVisibilityWatcher implements TextWatcher {
    public final FavoriteEditDialog owner;

    public ClearButtonVisibilityWatcher(FavoriteEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // delete버튼, 글자 없을때, 입력시 보이게 설정
        if (s.length() > 0) {
            owner.busTextDelete.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            owner.busTextDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
