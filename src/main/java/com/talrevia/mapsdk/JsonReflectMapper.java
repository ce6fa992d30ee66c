/*
 * Fills a new instance of a class from a JSON string by reflection. parseObject creates the
 * instance and, for each settable field found by collectFields, passes that key's JSON text to
 * parseValue. parseValue chooses a parser from the field's class, and for nested classes it
 * recurses back into parseObject; parseList and parseMap read element, key and value types from
 * the field's generic signature. Nested values always travel as the toString of their org.json
 * node and are parsed again one level down. Errors are caught: scalars fall back to zero, false or
 * null, lists and maps come back empty or partial, and arrays and objects become null.
 */
package com.talrevia.mapsdk;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reflection-driven JSON → POJO mapper. Walks the target class's declared fields (including superclasses) and
 * parses each from the matching JSON key, recursing for nested objects, arrays and generic collections / maps.
 *
 * <p>{@link Field#getType} only exposes the raw type, so the {@code Field} is passed along and the type arguments
 * of collections and maps are read from {@link Field#getGenericType}.
 */
public final class JsonReflectMapper {

    /**
     * Subclass fields come first, and the walk stops before Object or when there is no superclass.
     * Static and final fields are included here; parseObject filters them out. A field that
     * shadows a superclass field of the same name appears twice, so both are set from one JSON
     * key.
     */
    public static void collectFields(ArrayList<Field> target, Class<?> clazz) {
        target.addAll(Arrays.asList(clazz.getDeclaredFields()));
        if (clazz.getSuperclass() != null && !clazz.getSuperclass().equals(Object.class)) {
            collectFields(target, clazz.getSuperclass());
        }
    }

    /**
     * Covers the six primitive names that are listed; byte and char fall to default and give null.
     * Bad text gives zero or false instead of throwing. For example, an int field given 3.7
     * receives the text "3.7", Integer.valueOf throws, and the result is 0. Boolean.valueOf never
     * throws and is true only for "true" in any letter case.
     */
    public static Object parsePrimitiveValue(Class<?> type, String jsonValue) {
        switch (type.getName()) {
            case "double":
                try { return Double.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return 0.0; }
            case "int":
                try { return Integer.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return 0; }
            case "long":
                try { return Long.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return 0L; }
            case "boolean":
                try { return Boolean.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return Boolean.FALSE; }
            case "float":
                try { return Float.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return 0.0f; }
            case "short":
                try { return Short.valueOf(jsonValue); } catch (Throwable t) { AdlibSdkManager.getInstance().getClass(); return (short) 0; }
            default:
                return null;
        }
    }

    /**
     * Unlike the primitive path, a parse failure gives null, so an Integer field given "abc" stays
     * null. Other java.lang classes, such as Character, also give null. A String field receives
     * the raw text, so a JSON number arrives as its digits.
     */
    public static Object parseBoxedValue(Class<?> type, String jsonValue) {
        try {
            switch (type.getName()) {
                case "java.lang.Short":   return Short.valueOf(jsonValue);
                case "java.lang.Integer": return Integer.valueOf(jsonValue);
                case "java.lang.Long":    return Long.valueOf(jsonValue);
                case "java.lang.Float":   return Float.valueOf(jsonValue);
                case "java.lang.Double":  return Double.valueOf(jsonValue);
                case "java.lang.Boolean": return Boolean.valueOf(jsonValue);
                case "java.lang.String":  return jsonValue;
                default:
                    AdlibSdkManager.getInstance().getClass();
                    return null;
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
            return null;
        }
    }

    public final Object parseArray(Class<?> type, String arrayJson) {
        String name = type.getName();
        try {
            JSONArray jsonArray = new JSONArray(arrayJson);

            // Any array whose element class is in java or javax lands here. So arrays of JDK
            // classes other than the seven listed give null and are not parsed as nested objects.
            if (name.startsWith("[Ljava")) {
                switch (name) {
                    case "[Ljava.lang.Integer;": {
                        Integer[] out = new Integer[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Integer(jsonArray.getInt(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.Short;": {
                        Short[] out = new Short[jsonArray.length()];
                        // The cast keeps only the low 16 bits, so 70000 becomes 4464 (70000 −
                        // 65536).
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Short((short) jsonArray.getInt(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.Long;": {
                        Long[] out = new Long[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Long(jsonArray.getLong(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.Float;": {
                        Float[] out = new Float[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Float(jsonArray.getDouble(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.Double;": {
                        Double[] out = new Double[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Double(jsonArray.getDouble(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.Boolean;": {
                        Boolean[] out = new Boolean[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new Boolean(jsonArray.getBoolean(i));
                        }
                        return out;
                    }
                    case "[Ljava.lang.String;": {
                        String[] out = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            out[i] = new String(jsonArray.getString(i));
                        }
                        return out;
                    }
                    default:
                        AdlibSdkManager.getInstance().getClass();
                        return null;
                }
            }

            // primitive arrays; anything else is an array of nested objects
            switch (name) {
                case "[J": {
                    long[] out = new long[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = jsonArray.getLong(i);
                    }
                    return out;
                }
                case "[I": {
                    int[] out = new int[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = jsonArray.getInt(i);
                    }
                    return out;
                }
                case "[S": {
                    short[] out = new short[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = (short) jsonArray.getInt(i);
                    }
                    return out;
                }
                case "[Z": {
                    boolean[] out = new boolean[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = jsonArray.getBoolean(i);
                    }
                    return out;
                }
                case "[F": {
                    float[] out = new float[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = (float) jsonArray.getDouble(i);
                    }
                    return out;
                }
                case "[D": {
                    double[] out = new double[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        out[i] = jsonArray.getDouble(i);
                    }
                    return out;
                }
                // Array.newInstance uses the real component type, so the result can be stored in a
                // typed field. Each element's JSON text goes through parseObject. A JSON null
                // element, or an element whose component is itself an array (as in int[][]),
                // becomes null because no object can be built from it.
                default: {
                    Object[] generic = (Object[]) Array.newInstance(type.getComponentType(), jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        generic[i] = parseObject(type.getComponentType(), jsonArray.get(i).toString());
                    }
                    return generic;
                }
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
            return null;
        }
    }

    /**
     * The checks run in a fixed order: primitives, then JSONObject (kept as a parsed object), then
     * java.lang types, then arrays, then other JDK classes, and last any other class, which is
     * parsed as a nested object. field is needed only for collections and maps. Callers parsing
     * list or map elements pass null. Any exception gives null.
     */
    public final Object parseValue(Class<?> type, String jsonValue, Field field) {
        Object tmp;
        String mismatched = type.getName();
        AdlibSdkManager.getInstance().getClass();
        try {
            if (type.isPrimitive()) {
                tmp = parsePrimitiveValue(type, jsonValue);
            } else if (type == JSONObject.class) {
                tmp = new JSONObject(jsonValue);
            } else if (mismatched.startsWith("java.lang")) {
                tmp = parseBoxedValue(type, jsonValue);
            } else if (type.isArray()) {
                tmp = parseArray(type, jsonValue);
            } else {
                String className = type.getName();
                // Among JDK classes only Collection and Map subtypes are filled. The result is
                // always an ArrayList or a HashMap, so the declared field type must accept one. A
                // LinkedList field, for example, makes Field.set throw and the whole enclosing
                // object null. Other JDK classes, such as java.util.Date, give null.
                if (type.isPrimitive() || className.startsWith("java.")
                        || className.startsWith("javax.") || className.startsWith("com.sun.")
                        || className.startsWith("[")) {
                    if (Collection.class.isAssignableFrom(type)) {
                        // When field is null, as for a collection nested inside a list or map,
                        // parseList returns an empty list and parseMap an empty map.
                        tmp = parseList(jsonValue, field);
                    } else if (Map.class.isAssignableFrom(type)) {
                        tmp = parseMap(jsonValue, null, field);
                    } else {
                        AdlibSdkManager.getInstance().getClass();
                        tmp = null;
                    }
                } else {
                    tmp = parseObject(type, jsonValue);
                }
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
            return null;
        }
        return tmp;
    }

    /**
     * With no field the result is an empty list. The type argument must be a plain class:
     * List<List<String>> or a wildcard makes the cast throw and leaves the list empty. parseValue
     * never throws, so a bad element becomes a null entry. For example, ["1","x"] for
     * List<Integer> gives [1, null].
     */
    public final ArrayList<Object> parseList(String listJson, Field field) {
        ArrayList<Object> result = new ArrayList<>();
        try {
            if (field != null) {
                Class<?> type = (Class<?>) ((ParameterizedType) field.getGenericType())
                        .getActualTypeArguments()[0];
                JSONArray jsonArray = new JSONArray(listJson);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    result.add(parseValue(type, jsonArray.get(i).toString(), null));
                }
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
        }
        return result;
    }

    /**
     * Types come from declaredType when recursing and from field otherwise; with both null the
     * result is an empty map. JSON keys are always strings, so each is converted through
     * parseValue: key "5" in a Map<Integer, String> becomes Integer 5. A failure part-way returns
     * the entries already put.
     */
    public final HashMap<Object, Object> parseMap(String mapJson, ParameterizedType declaredType, Field field) {
        HashMap<Object, Object> result = new HashMap<>();
        try {
            ParameterizedType subType = declaredType != null ? declaredType : (ParameterizedType) field.getGenericType();
            Class<?> keyType = (Class<?>) subType.getActualTypeArguments()[0];
            // gtype is the element class for a collection value and the inner key class for a map
            // value. It must be a plain class, so a value such as List<List<X>> throws here and
            // leaves the map empty.
            if (subType.getActualTypeArguments()[1] instanceof ParameterizedType) {
                ParameterizedType target = (ParameterizedType) subType.getActualTypeArguments()[1];
                Class<?> collectionType = (Class<?>) target.getRawType();
                Class<?> gtype = (Class<?>) target.getActualTypeArguments()[0];
                // Each key must map to a JSON array: {"a":[1,2]} for Map<String, List<Integer>>
                // gives a→[1, 2]. A value that is not an array makes optJSONArray return null, and
                // the loop stops with the entries built so far.
                if (Collection.class.isAssignableFrom(collectionType)) {
                    JSONObject outerObject = new JSONObject(mapJson);
                    Iterator<String> keys = outerObject.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        Object key = parseValue(keyType, k, null);
                        ArrayList<Object> list = new ArrayList<>();
                        JSONArray cur = outerObject.optJSONArray(k);
                        for (int i = 0; i < cur.length(); ++i) {
                            list.add(parseValue(gtype, cur.get(i).toString(), null));
                        }
                        result.put(key, list);
                    }
                } else if (Map.class.isAssignableFrom(collectionType)) {
                    JSONObject outerObject = new JSONObject(mapJson);
                    Iterator<String> keys = outerObject.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        Object key = parseValue(keyType, k, null);
                        // Deeper nesting recurses with target as the declared type, as in
                        // Map<String, Map<String, List<Integer>>>. A value that is not a JSON
                        // object makes cur null, and the outer loop stops there.
                        if (target.getActualTypeArguments()[1] instanceof ParameterizedType) {
                            JSONObject cur = outerObject.optJSONObject(k);
                            result.put(key, parseMap(cur.toString(), target, null));
                        } else {
                            // Inner keys are parsed as gtype and inner values as the inner map's
                            // value class. Here a value that is not an object is stored as a null
                            // entry and does not end the loop.
                            HashMap<Object, Object> innerMap = new HashMap<>();
                            JSONObject vo = outerObject.optJSONObject(k);
                            if (vo == null) {
                                result.put(key, null);
                            } else {
                                Iterator<String> vokeys = vo.keys();
                                while (vokeys.hasNext()) {
                                    String vk = vokeys.next();
                                    innerMap.put(parseValue(gtype, vk, null),
                                            parseValue((Class<?>) target.getActualTypeArguments()[1], vo.get(vk).toString(), null));
                                }
                                result.put(key, innerMap);
                            }
                        }
                    }
                }
            } else {
                // {"x":2.5} for Map<String, Double> gives x→2.5. A wildcard or type variable as
                // the value type fails the cast and leaves the map empty.
                Class<?> valueType = (Class<?>) subType.getActualTypeArguments()[1];
                JSONObject jsonObject = new JSONObject(mapJson);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    result.put(parseValue(keyType, k, null),
                            parseValue(valueType, jsonObject.get(k).toString(), null));
                }
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
        }
        return result;
    }

    /**
     * A nested static class needs a no-argument constructor. A non-static inner class uses the
     * first one-parameter constructor found, and it is passed a new enclosing instance made by
     * that class's no-argument constructor. A top-level class needs a no-argument constructor this
     * class may call. The result is null when no instance can be made, when objectJson is empty,
     * or when filling throws, even if some fields were already set.
     */
    public final Object parseObject(Class<?> type, String objectJson) {
        Class<?> enclosingClass = type.getDeclaringClass();
        Object container = null;
        try {
            if (enclosingClass != null) {
                // non-static inner classes take the enclosing instance as their only constructor argument
                boolean isStatic = Modifier.isStatic(type.getModifiers());
                Constructor<?> ctor = null;
                for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                    if (constructor.getGenericParameterTypes().length == (isStatic ? 0 : 1)) {
                        ctor = constructor;
                        break;
                    }
                }
                if (ctor == null) {
                    AdlibSdkManager.getInstance().getClass();
                } else {
                    ctor.setAccessible(true);
                    container = isStatic ? ctor.newInstance() : ctor.newInstance(enclosingClass.newInstance());
                }
            } else {
                container = type.newInstance();
            }
        } catch (Throwable t) {
            AdlibSdkManager.getInstance().getClass();
        }
        if (container == null) {
            AdlibSdkManager.getInstance().getClass();
        }

        // Absent keys and JSON null keep the value the constructor gave. For example,
        // {"a":"7","c":1} sets an int field a to 7 and ignores c when no field has that name. The
        // Field is passed along so list and map fields can read their type arguments.
        if (container != null && !objectJson.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(objectJson);
                ArrayList<Field> m_fields = new ArrayList<>();
                collectFields(m_fields, type);
                for (Field field : m_fields) {
                    String fname = field.getName();
                    if (!Modifier.isStatic(field.getModifiers())
                            && !Modifier.isFinal(field.getModifiers())
                            && jsonObject.has(fname)
                            && !jsonObject.isNull(fname)) {
                        Object value = parseValue(field.getType(), jsonObject.get(fname).toString(), field);
                        field.setAccessible(true);
                        field.set(container, value);
                    }
                }
                return container;
            } catch (Throwable t) {
                AdlibSdkManager.getInstance().getClass();
            }
        }
        return null;
    }
}
