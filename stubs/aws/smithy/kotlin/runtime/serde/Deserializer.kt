// Stand-in for the runtime's serde descriptors and struct reading: only what this library calls.
package aws.smithy.kotlin.runtime.serde

/**
 * Only six kinds here; the runtime's SerialKind also has others, such as List, Map, Long and
 * Double.
 */
enum class SerialKind { Boolean, Float, Integer, String, Struct, Timestamp }

interface FieldTrait

class SdkFieldDescriptor(kind: SerialKind, val trait: FieldTrait) {
    var index = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface FieldIterator {
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeFloat(): Float
    fun deserializeBoolean(): Boolean
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) = beginStruct(descriptor).block()
