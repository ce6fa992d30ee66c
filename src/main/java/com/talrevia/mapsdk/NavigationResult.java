package com.talrevia.mapsdk;

/**
 * Posted to MiniViewModelStore.navigationResult after a FragmentRouter has put its fragment in
 * place; carries the arguments the fragment was routed with.
 */
public final class NavigationResult {
    public final Object[] args;

    public NavigationResult(Object[] args) {
        this.args = args;
    }
}
