// Stand-in for the runtime's JSON deserializer, tokenizing with Jackson's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

data class JsonSerialName(val name: String) : FieldTrait

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = JsonFactory().createParser(payload)

    private fun next(expected: (JsonToken?) -> Boolean) = parser.nextToken().also { check(expected(it)) { "unexpected JSON token $it" } }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        next { it == JsonToken.START_OBJECT }
        return object : FieldIterator {
            override fun findNextFieldIndex(): Int? =
                if (next { it == JsonToken.END_OBJECT || it == JsonToken.FIELD_NAME } == JsonToken.END_OBJECT) {
                    null
                } else {
                    // A field name that matches no JsonSerialName in the descriptor gives
                    // descriptor.fields.size in this stub, unlike the runtime's iterator, which
                    // returns its UNKNOWN_FIELD constant.
                    descriptor.fields.find { (it.trait as? JsonSerialName)?.name == parser.currentName() }?.index ?: descriptor.fields.size
                }

            override fun skipValue() {
                next { it != null }
                parser.skipChildren()
            }

            override fun deserializeString(): String {
                next { it == JsonToken.VALUE_STRING || it?.isNumeric == true }
                return parser.text
            }

            override fun deserializeInt(): Int {
                next { it == JsonToken.VALUE_NUMBER_INT }
                return parser.intValue
            }

            override fun deserializeFloat(): Float {
                next { it?.isNumeric == true }
                return parser.floatValue
            }

            override fun deserializeBoolean() = next { it?.isBoolean == true } == JsonToken.VALUE_TRUE
        }
    }
}
