/*
 * Two-argument callback that pairs a bus stop with a list, offers the pair to a coroutine producer
 * scope's channel and returns Unit.
 */
package com.talrevia.mapsdk;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

import galtaren.smarterbus.data.item.BusStopItem;

public final class BusStopPairCollector implements Function2 {
    public final ProducerScope scope;

    public BusStopPairCollector(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        BusStopItem busStop = (BusStopItem) first;
        List list = (List) second;
        // offer never suspends, so when the channel cannot take the pair at once, the pair is not
        // sent.
        this.scope.offer(new Pair<>(busStop, list));
        return Unit.INSTANCE;
    }
}
