/*
 * Two-argument function that pairs a bus route item with its list and offers the pair to a
 * coroutine producer channel.
 */
package com.talrevia.mapsdk;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProducerScope;

import galtaren.smarterbus.data.item.BusRouteItem;

public final class BusRouteChannelSender implements Function2 {
    public final ProducerScope scope;

    public BusRouteChannelSender(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        BusRouteItem busRouteItem = (BusRouteItem) first;
        List list = (List) second;
        // offer does not suspend, and its boolean result is not checked here.
        this.scope.offer(new Pair(busRouteItem, list));
        return Unit.INSTANCE;
    }
}
