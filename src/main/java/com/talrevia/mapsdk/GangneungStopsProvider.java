/*
 * Kotlin Function0 whose invoke returns a kotlinx.serialization list serializer for
 * ResponseGangneungStops.Bus entries, so a caller can obtain it only when needed.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseGangneungStops;

public final class GangneungStopsProvider
  implements Function0
{
  @Override
  public final Object invoke()
  {
    return BuiltinSerializersKt.ListSerializer(ResponseGangneungStops.Bus.Companion.serializer());
  }
}
