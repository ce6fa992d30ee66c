package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import galtaren.smarterbus.ui.rideonalarm.RideOnUiState;

/**
 * Casts each value to RideOnUiState and offers it to the scope's channel. A value of another type throws
 * ClassCastException.
 */
public final class RideOnStateForwarder
  implements Function1
{
  public final ProducerScope scope;
  
  public RideOnStateForwarder(ProducerScope paramProducerScope)
  {
    scope = paramProducerScope;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    RideOnUiState state = (RideOnUiState)paramObject;
    scope.offer(state);
    return Unit.INSTANCE;
  }
}
