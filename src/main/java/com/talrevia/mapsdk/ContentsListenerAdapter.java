package com.talrevia.mapsdk;

import galtaren.smarterbus.interfaces.OnAddContentsListener;

/**
 * Implements OnAddContentsListener and holds the ContentsBinderContext passed at construction; the
 * class declares no methods of its own.
 */
public final class ContentsListenerAdapter implements OnAddContentsListener {
    public final ContentsBinderContext contentsHolder;

    public ContentsListenerAdapter(ContentsBinderContext contentsBinderContext) {
        this.contentsHolder = contentsBinderContext;
    }
}
