package com.talrevia.mapsdk;

import com.bumptech.glide.request.RequestListener;

/**
 * A {@link com.bumptech.glide.request.RequestListener} with an abstract enabled check.
 *
 * @param <ResourceT> The type of resource ready.
 */
@Deprecated
public abstract class AbstractRequestListener<ResourceT> implements RequestListener<ResourceT> {
  /**
   * Subclasses must supply the enabled state; there is no default.
   */
  public abstract boolean isEnabled();
}
