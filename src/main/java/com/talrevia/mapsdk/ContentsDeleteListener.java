package com.talrevia.mapsdk;

import galtaren.smarterbus.interfaces.OnContentsDeleteListener;

/**
 * Holds its owner context and declares no callback methods of its own.
 */
public final class ContentsDeleteListener implements OnContentsDeleteListener {
    public final ContentsBinderContext owner;

    public ContentsDeleteListener(ContentsBinderContext contentsBinderContext) {
        this.owner = contentsBinderContext;
    }

}
