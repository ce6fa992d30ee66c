package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes PageResult objects with the registered encoders.
 */
public final class ProtoEncoder {

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackObjectEncoder fallbackEncoder;

    /**
     * The maps are stored as given, so later changes to them affect encoding.
     */
    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackObjectEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Encodes an object to bytes.
     *
     * @param obj the object to encode
     * @param out the output stream to append the encoded bytes to
     * @throws IOException if writing to the stream fails
     * @throws EncodingException if no encoder is registered for the object's class
     */
    public final void encode(@NonNull PageResult obj, @NonNull ByteArrayOutputStream out) throws IOException {
        // A new encoder is made for each call and writes into out, appending to what it already
        // holds.
        com.google.firebase.encoders.proto.b encoder = new com.google.firebase.encoders.proto.b(out, objectEncoders, valueEncoders, fallbackEncoder);
        // Only the PageResult entry is consulted; encoders for other classes are reached only
        // through the nested encoder.
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(PageResult.class);
        if (objectEncoder != null) {
            objectEncoder.a(obj, encoder);
        } else {
            throw new EncodingException(ClassNames.prefixedName(PageResult.class, "No encoder for "));
        }
    }

    public static final class ProtoEncoderConfig implements EncoderConfig<ProtoEncoderConfig> {
        /**
         * One shared instance serves every config.
         */
        public static final FallbackObjectEncoder DEFAULT_ENCODER = new FallbackObjectEncoder();

        public final HashMap objectEncoders = new HashMap();
        public final HashMap valueEncoders = new HashMap();

        // A class keeps one encoder: registering it in one map drops it from the other.
        @Override
        public final <U> ProtoEncoderConfig registerEncoder(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> encoder) {
            objectEncoders.put(type, encoder);
            valueEncoders.remove(type);
            return this;
        }

        @Override
        public final <U> ProtoEncoderConfig registerEncoder(@NonNull Class<U> type, @NonNull ValueEncoder<? super U> encoder) {
            valueEncoders.put(type, encoder);
            objectEncoders.remove(type);
            return this;
        }
    }
}
