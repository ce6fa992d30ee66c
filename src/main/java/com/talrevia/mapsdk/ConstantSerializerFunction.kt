package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer

/**
 * 입력 값과 관계없이 항상 같은 serializer를 반환하는 함수
 * */
class ConstantSerializerFunction(val serializer: KSerializer<*>) :
    Function1<List<KSerializer<*>>, KSerializer<*>> {
    /**
     * The argument list is ignored, even when it is empty.
     */
    override fun invoke(it: List<KSerializer<*>>): KSerializer<*> {
        return serializer
    }
}
