/*
 * Reads one JSON object from a Deserializer into a SensorStatisticsSummary by filling a builder
 * field by field. Each call creates one field descriptor per JSON member and registers it in
 * OBJ_DESCRIPTOR. deserializeStruct then walks the object's members, and each member's index picks
 * the branch that reads it. Plain values are read in place. Nested objects are passed, with the
 * same deserializer, to the matching document deserializer. The builder is built only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.SensorStatisticsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at this summary's object. Nested callers share the
 * same deserializer, so this function must consume exactly one object and leave the stream just
 * past it.
 */
fun deserializeSensorStatisticsSummaryDocument(deserializer: Deserializer): SensorStatisticsSummary {
        // A member absent from the JSON leaves its builder property untouched. If a member appears
        // twice, the later value overwrites the earlier one.
        val builder = SensorStatisticsSummary.Builder()
       // Struct kind marks members whose values are JSON objects; these branches below delegate to
       // another deserializer instead of reading a scalar.
       val CATEGORICALVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("CategoricalValues")
        )
                    val COMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String  , JsonSerialName("ComponentName")
        )
                    // Declared as Timestamp, yet the loop below reads the value with
                    // deserializeString and hands that text to Instant.fromEpochSeconds.
                    val DATAENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp , JsonSerialName("DataEndTime")
        )
        
                val DATAEXISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean , JsonSerialName("DataExists")
        )
                    val DATASTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp , JsonSerialName("DataStartTime")
        )
        
                val DUPLICATETIMESTAMPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("DuplicateTimestamps")
        )
                    val INVALIDDATEENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("InvalidDateEntries")
        )
                    val INVALIDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("InvalidValues")
        )
                    val LARGETIMESTAMPGAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("LargeTimestampGaps")
        )
                    val MISSINGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("MissingValues")
        )
        
                val MONOTONICVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("MonotonicValues")
        )
                    val MULTIPLEOPERATINGMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct  , JsonSerialName("MultipleOperatingModes")
        )
                    val SENSORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String  , JsonSerialName("SensorName")
        )
        
                    // The when branches below compare against the index each descriptor carries
                    // after registration here, so a descriptor left out of this block cannot be
                    // matched by its branch.
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
                field(CATEGORICALVALUES_DESCRIPTOR)
                field(COMPONENTNAME_DESCRIPTOR)
                field(DATAENDTIME_DESCRIPTOR)
                field(DATAEXISTS_DESCRIPTOR)
                field(DATASTARTTIME_DESCRIPTOR)
                field(DUPLICATETIMESTAMPS_DESCRIPTOR)
                field(INVALIDDATEENTRIES_DESCRIPTOR)
                field(INVALIDVALUES_DESCRIPTOR)
                field(LARGETIMESTAMPGAPS_DESCRIPTOR)
                field(MISSINGVALUES_DESCRIPTOR)
                field(MONOTONICVALUES_DESCRIPTOR)
                field(MULTIPLEOPERATINGMODES_DESCRIPTOR)
                field(SENSORNAME_DESCRIPTOR)
            }
                    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                // Runs once per member in whatever order the JSON gives them; the loop is left
                // only through the null branch.
                loop@ while (true) {
                    // Yields the index of the next known member, or null when the object ends;
                    // members with no registered descriptor fall to the else branch, which skips
                    // their value.
                    when (findNextFieldIndex()) {
                        // The nested call reads the whole CategoricalValues object before
                        // returning, so the next findNextFieldIndex sees the member that follows
                        // it.
                        CATEGORICALVALUES_DESCRIPTOR.index -> builder.categoricalValues = deserializeCategoricalValuesDocument(deserializer)
                        COMPONENTNAME_DESCRIPTOR.index -> builder.componentName = deserializeString()
                        DATAENDTIME_DESCRIPTOR.index -> builder.dataEndTime = Instant.fromEpochSeconds(deserializeString())
                        DATAEXISTS_DESCRIPTOR.index -> builder.dataExists = deserializeBoolean()
                        DATASTARTTIME_DESCRIPTOR.index -> builder.dataStartTime = Instant.fromEpochSeconds(deserializeString())
                        // Four members share the CountPercent shape, so the same deserializer
                        // fills duplicateTimestamps, invalidDateEntries, invalidValues and
                        // missingValues.
                        DUPLICATETIMESTAMPS_DESCRIPTOR.index -> builder.duplicateTimestamps = deserializeCountPercentDocument(deserializer)
                        INVALIDDATEENTRIES_DESCRIPTOR.index -> builder.invalidDateEntries = deserializeCountPercentDocument(deserializer)
                        INVALIDVALUES_DESCRIPTOR.index -> builder.invalidValues = deserializeCountPercentDocument(deserializer)
                        LARGETIMESTAMPGAPS_DESCRIPTOR.index -> builder.largeTimestampGaps = deserializeLargeTimestampGapsDocument(deserializer)
                        MISSINGVALUES_DESCRIPTOR.index -> builder.missingValues = deserializeCountPercentDocument(deserializer)
                        MONOTONICVALUES_DESCRIPTOR.index -> builder.monotonicValues = deserializeMonotonicValuesDocument(deserializer)
                        MULTIPLEOPERATINGMODES_DESCRIPTOR.index -> builder.multipleOperatingModes = deserializeMultipleOperatingModesDocument(deserializer)
                        SENSORNAME_DESCRIPTOR.index -> builder.sensorName = deserializeString()
                        // Exits only the labelled while loop; deserializeStruct then finishes the
                        // object before control reaches build.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
            return builder.build()
            }
