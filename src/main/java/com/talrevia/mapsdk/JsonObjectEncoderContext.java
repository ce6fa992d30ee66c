/*
 * Writes an object graph as JSON into a Writer through android.util.JsonWriter. It serves as the
 * object context that field-wise encoders write into and as the value context for scalar encoders.
 * writeValue picks the JSON form from the runtime type. Nulls, numbers, Base64 byte arrays, other
 * arrays, collections and String-keyed maps come first. Then it tries registered object encoders,
 * registered value encoders and enums, and last the fallback encoder. Object encoders call back
 * into b, d, e, f and g for each named field, so nested values recurse through writeField and
 * writeValue.
 */
package com.talrevia.mapsdk;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.NumberedEnum;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean active = true;
    /**
     * Keyed by exact runtime class, looked up with getClass(), so a subclass does not match its
     * parent's entry.
     */
    public final HashMap objectEncoders;
    public final JsonWriter writer;
    /**
     * Same exact-class lookup for value encoders, tried only when no object encoder matches.
     */
    public final HashMap valueEncoders;
    public final ThrowingObjectEncoder fallbackEncoder;
    /**
     * When true, writeField leaves out a null field entirely, name included; when false it writes
     * the name followed by null.
     */
    public final boolean skipNulls;

    public JsonObjectEncoderContext(@NonNull Writer writer, @NonNull HashMap objectEncoders, @NonNull HashMap valueEncoders, ThrowingObjectEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @NonNull
    public JsonObjectEncoderContext writeField(@Nullable Object obj, @NonNull String str) throws IOException {
        // Example: writeField(null, "id") writes nothing when skipNulls is true and "id":null when
        // it is false.
        if (this.skipNulls) {
            if (obj == null) {
                return this;
            }
            ensureActive();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            writeValue(obj);
            return this;
        }
        ensureActive();
        JsonWriter jsonWriter2 = this.writer;
        jsonWriter2.name(str);
        if (obj == null) {
            jsonWriter2.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }

    @NonNull
    public JsonObjectEncoderContext writeValue(@Nullable Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Numbers are checked first, so boxed Integer or Double values never reach the encoder
        // maps.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte[] becomes one Base64 string rather than a JSON array. Flag 2 is
            // Base64.NO_WRAP, so the string has no line breaks.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                ensureActive();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Primitive arrays are written element by element. Number[] and other object arrays
            // recurse through writeValue, so nested arrays and null elements are handled too.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    ensureActive();
                    jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Elements are written in iteration order, so the order of a Set depends on its
        // implementation.
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Each entry goes through writeField, so skipNulls also drops map entries whose value is
        // null.
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = key;
                    formatArgs[1] = key.getClass();
                    String format = String.format(
                            "Only String keys are currently supported in maps, got %s of type %s instead.",
                            formatArgs);
                    throw new EncodingException(format, e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Object encoders take precedence over value encoders. The encoder writes its fields
        // between the braces opened and closed here.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes one bare JSON value through a or c, with no braces added.
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // A NumberedEnum is written as its number; any other enum is written as its constant
            // name, e.g. a plain constant RED becomes "RED".
            if (obj instanceof NumberedEnum) {
                int number = ((NumberedEnum) obj).getNumber();
                ensureActive();
                jsonWriter.value(number);
                return this;
            }
            String name = ((Enum) obj).name();
            ensureActive();
            jsonWriter.value(name);
            return this;
        }
        // Reached only by a class matched by none of the branches above; the object is opened
        // before fallbackEncoder.a is called.
        jsonWriter.beginObject();
        this.fallbackEncoder.a(obj, this);
        throw null;
    }

    /**
     * Called before writes; throws IllegalStateException when active is false.
     */
    public void ensureActive() throws IOException {
        if (!this.active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    @NonNull
    public ObjectEncoderContext b(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object obj) throws IOException {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    @NonNull
    public ObjectEncoderContext d(@NonNull FieldDescriptor fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    @NonNull
    public ObjectEncoderContext e(@NonNull FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(i);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    @NonNull
    public ObjectEncoderContext f(@NonNull FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    @Override // com.google.firebase.encoders.ObjectEncoderContext
    @NonNull
    public ObjectEncoderContext g(@NonNull FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public ValueEncoderContext a(@Nullable String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    @NonNull
    public ValueEncoderContext c(boolean z) throws IOException {
        ensureActive();
        this.writer.value(z);
        return this;
    }
}
