/*
 * AutoValue value type that groups an event payload with its Encoding, a Transformer producing
 * bytes, a priority and a backend name.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.Transformer;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventEnvelope {
    public abstract Encoding getEventContext();

    public abstract TransportEvent<?> getEventPayload();

    public abstract Transformer<?, byte[]> getTransformer();

    public abstract com.google.android.datatransport.runtime.e getPriority();

    public abstract String getBackendName();
}
