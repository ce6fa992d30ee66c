/*
 * Abstract Glide target whose lifecycle onDestroy is final and does nothing.
 */
package com.talrevia.mapsdk;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}
