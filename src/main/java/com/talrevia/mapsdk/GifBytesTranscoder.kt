/*
 * Turns a Glide GIF resource into a byte-array resource by copying its buffer's bytes, and keeps
 * static helpers that pick kotlinx.serialization serializers for Kotlin classes, Java types and
 * KTypes. transcode takes a read-only view of the buffer and hands it to byteArrayFor. The
 * serializer helpers are separate from transcoding: typeArgumentSerializers builds on
 * serializerForType, parametrizedSerializerOrNull tries fixed collection mappings before generated
 * serializers, and serializerOrNull tries generated serializers before built-ins.
 */
package com.talrevia.mapsdk

import android.view.View
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Transcodes a GIF resource into a resource holding its raw bytes.
 */
class GifBytesTranscoder() : ResourceTranscoder<com.bumptech.glide.load.resource.gif.a, ByteArray> {
    override fun transcode(
        toTranscode: Resource<com.bumptech.glide.load.resource.gif.a>,
        options: LoadOptions
    ): Resource<ByteArray>? {
        // asReadOnlyBuffer shares the bytes but has its own position and limit, so reading below
        // leaves the resource's buffer untouched.
        val gifData: ByteBuffer = toTranscode.get().Z.a.a.d.asReadOnlyBuffer()
        val bytes: ByteArray
        bytes = byteArrayFor(gifData)
        return ByteArrayResource(bytes)
    }

    /**
     * Yields the buffer's bytes from index 0 up to its limit. A read-only buffer, as transcode
     * passes, takes the copy branch. A writable buffer whose backing array starts at offset 0 and
     * ends at the limit is returned as is, sharing storage with the buffer.
     */
    private fun byteArrayFor(buffer: ByteBuffer): ByteArray {
        val array: StreamUtils.ArrayView?
        array = if (!buffer.isReadOnly && buffer.hasArray()) {
            StreamUtils.ArrayView(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array is used directly only when it covers the whole buffer.
        return if (array != null && array.offset == 0 && array.limit == array.array.size) {
            buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            // With a limit of 1024 this is a 1024-byte array, and rewinding to 0 includes bytes
            // before the current position. The rewind goes through Buffer so it binds to the
            // method present on every Java runtime, not the ByteBuffer override added in Java 9.
            val bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy[bytes]
            bytes
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun parametrizedSerializerOrNull(
            kc: KClass<*>,
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> Any?
        ): KSerializer<*>? {
            // serializers holds one entry per type argument, by position: maps use 0 for keys and
            // 1 for values, and Triple uses three. The list must be at least that long or indexing
            // throws. elementClassifierIfArray is called only for array classes.
            val serializer: KSerializer<*>? = when (kc) {
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    ArrayListSerializer(serializers[0])
                HashSet::class -> HashSetSerializer(serializers[0])
                Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
                HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    LinkedHashMapSerializer(serializers[0], serializers[1])
                Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
                Pair::class -> PairSerializer(serializers[0], serializers[1])
                Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
                else -> if (kc.java.isArray) {
                    ArraySerializers.create(elementClassifierIfArray() as KClass<Any>, serializers[0])
                } else {
                    null
                }
            }
            // A class with no mapping here falls through to the generated-serializer lookup, which
            // gets the type-argument serializers.
            return serializer ?: GeneratedSerializers.lookup(kc.java, *serializers.toTypedArray())
        }

        @JvmStatic
        fun serializerForJavaType(module: SerializerModule, type: Type): KSerializer<Any> {
            // Returns a non-null serializer, or throws SerializationException naming the raw class
            // of the type.
            return JavaTypeSerializers.serializerOrNull(module, type, true)
                ?: throw SerializationException(
                    SerializerPlatform.notRegisteredMessage(JavaTypeSerializers.rawClass(type).kotlin)
                )
        }

        @JvmStatic
        fun serializerForType(module: SerializerModule, type: KType): KSerializer<Any> {
            return KTypeSerializers.serializerOrNull(module, type, true)
                ?: throw SerializationException(
                    SerializerPlatform.notRegisteredMessage(SerializerPlatform.kClassOf(type))
                )
        }

        @InternalSerializationApi
        @JvmStatic
        fun serializerOrNull(kc: KClass<*>): KSerializer<*>? {
            // When both exist for a class, the generated serializer wins over the built-in one.
            return GeneratedSerializers.lookup(kc.java) ?: BuiltinSerializers.byClass[kc]
        }

        // Without failOnMissing, a missing serializer yields null instead of throwing.
        @JvmStatic
        fun typeArgumentSerializers(
            module: SerializerModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<Any>>? {
            // The strict path throws on the first unresolved argument. The lenient path returns
            // null there, so a partial list is never returned. No type arguments give an empty
            // list.
            if (failOnMissing) {
                val list = ArrayList<KSerializer<Any>>(typeArguments.size)
                for (type in typeArguments) {
                    list.add(serializerForType(module, type))
                }
                return list
            }
            val list = ArrayList<KSerializer<Any>>(typeArguments.size)
            for (type in typeArguments) {
                val serializer = KTypeSerializers.serializerOrNull(module, type, false) ?: return null
                list.add(serializer)
            }
            return list
        }

        @JvmStatic
        fun valueHolderFor(view: View, value: Any?): ValueHolder<Any?> {
            return ValueHolder(value, ViewAction(view, 1))
        }
    }
}
