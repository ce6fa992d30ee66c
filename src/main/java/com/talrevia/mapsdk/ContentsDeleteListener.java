package com.talrevia.mapsdk;

import java.util.ArrayList;

import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.interfaces.OnContentsDeleteListener;
import galtaren.smarterbus.managers.SharedPreferenceManager;

/**
 * Holds its owner context. A deleted entry is removed from the stored list of the owner's type,
 * and the list is then reloaded with every stored entry, to match the edit-mode view.
 */
public final class ContentsDeleteListener implements OnContentsDeleteListener {
    public final ContentsBinderContext owner;

    public ContentsDeleteListener(ContentsBinderContext contentsBinderContext) {
        this.owner = contentsBinderContext;
    }

    public void onDelete(Contents contents) {
        SharedPreferenceManager.INSTANCE.deleteUserContents(owner.activity, contents, owner.getPrefsKey());
        owner.getAdapter().setData(new ArrayList<Object>(SharedPreferenceManager.INSTANCE.getUserContents(owner.activity, owner.getPrefsKey())));
    }

}
