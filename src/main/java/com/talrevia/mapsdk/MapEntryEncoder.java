package com.talrevia.mapsdk;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a map entry as a key field followed by a value field.
 */
public final class MapEntryEncoder implements ObjectEncoder {

  /**
   * Writes the key before the value, each under its own field; anything that is not a Map.Entry
   * fails the cast.
   */
  @Override
  public final void a(Object o, Object context) throws IOException {
    Map.Entry entry = (Map.Entry) o;
    ObjectEncoderContext ctx = (ObjectEncoderContext) context;
    ctx.b(com.google.firebase.encoders.proto.b.g, entry.getKey());
    ctx.b(com.google.firebase.encoders.proto.b.h, entry.getValue());
  }
}
