package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes

/**
 * A function that selects the ID of a [BusAppConfigurationsGetRes.Menu] object.
 *
 * @param menu The [BusAppConfigurationsGetRes.Menu] object from which to extract the ID.
 * @return The ID of the menu item.
 */
public class MenuIdSelector public constructor() : Function1<BusAppConfigurationsGetRes.Menu, Any> {
  /**
   * The result is typed Any, so callers don't see the id's own type.
   */
  override fun invoke(menu: BusAppConfigurationsGetRes.Menu): Any {
    return menu.id
  }
}
