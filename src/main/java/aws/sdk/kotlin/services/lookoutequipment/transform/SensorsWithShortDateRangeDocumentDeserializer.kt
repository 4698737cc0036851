/*
 * Reads a SensorsWithShortDateRange from a JSON object by looking for its single integer member
 * and skipping any other member it meets.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.SensorsWithShortDateRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Has the same calling contract as the other document deserializers: it starts at the object,
 * consumes all of it, and returns the built value.
 */
fun deserializeSensorsWithShortDateRangeDocument(deserializer: Deserializer): SensorsWithShortDateRange {
        val builder = SensorsWithShortDateRange.Builder()
       // This descriptor is the only one registered, so every other member name falls to
       // skipValue.
       val AFFECTEDSENSORCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer , JsonSerialName("AffectedSensorCount")
        )
        
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
                field(AFFECTEDSENSORCOUNT_DESCRIPTOR)
            }
                    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        // If AffectedSensorCount is absent, affectedSensorCount is never set on
                        // the builder before build runs.
                        AFFECTEDSENSORCOUNT_DESCRIPTOR.index -> builder.affectedSensorCount = deserializeInt()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
            return builder.build()
            }
