package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule

/**
 * [SerialDescriptor] contexual를 해석해서 원래 serializer로 치환
 *
 * @param module 해석을 위한 [SerializersModule]
 * @return 해석된 [SerialDescriptor]
 */
fun SerialDescriptor.unwrapDescriptor(module: SerializersModule): SerialDescriptor = when {
    // A contextual descriptor is resolved recursively through the module. If nothing is registered
    // for it, the contextual descriptor itself is returned.
    kind == SerialKind.CONTEXTUAL -> module.getContextualDescriptor(this)?.unwrapDescriptor(module) ?: this
    // An inline class is replaced by the descriptor of its single underlying element, which is
    // then unwrapped again.
    isInline -> getElementDescriptor(0).unwrapDescriptor(module)
    else -> this
}

/**
 * [desc]의 종류에 따라 사용할 [WriteMode]를 결정
 */
fun JsonSerialContext.writeMode(desc: SerialDescriptor): WriteMode {
    return when {
        // Polymorphic kinds are tested first, so they take POLY_OBJ whatever else they resemble.
        desc.kind is PolymorphicKind -> WriteMode.POLY_OBJ       // 다형성은 Class Type
        desc.kind === StructureKind.LIST -> WriteMode.LIST       // 리스트는 Collection Type
        desc.kind === StructureKind.MAP -> {
            // 맵인 경우 key에 따라 Map Type과 Collection Type으로 처리해야하는 경우가 있음
            val mapKeyDesc = desc.getElementDescriptor(0)
            val keySerial = mapKeyDesc.unwrapDescriptor(module)
            // Enum keys count as primitive, so they become JSON property names.
            if (keySerial.kind is PrimitiveKind || keySerial.kind === SerialKind.ENUM) {
                WriteMode.MAP // 맵의 key가 primitive type인 경우 Map Type
            } else {
                // primitive type이 아닌 경우, structured map key가 허용되면 Conllection Type
                // 허용되지 않을 경우 exception 처리
                if (!configuration.allowStructuredMapKeys) throw createJsonException(keySerial)
                // Reached only when allowStructuredMapKeys is on. The map is then written in list
                // mode.
                WriteMode.LIST
            }
        }
        else -> WriteMode.OBJ                             // 나머지 타입은 Class Type
    }
}
