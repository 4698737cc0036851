/*
 * Reads the nested JSON objects of a sensor statistics summary into their model types. Every
 * reader follows one pattern: describe the members it knows, register them in order with
 * SdkObjectDescriptor.build, then walk the struct with findNextFieldIndex, storing each known
 * member in a fresh Builder, skipping unknown ones and stopping at null. Readers share no state,
 * since each call makes its own descriptors and Builder. Members holding enum names go through
 * fromValue and throw on an unknown name.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.CategoricalValues
import aws.sdk.kotlin.services.lookoutequipment.model.CountPercent
import aws.sdk.kotlin.services.lookoutequipment.model.LargeTimestampGaps
import aws.sdk.kotlin.services.lookoutequipment.model.MonotonicValues
import aws.sdk.kotlin.services.lookoutequipment.model.Monotonicity
import aws.sdk.kotlin.services.lookoutequipment.model.MultipleOperatingModes
import aws.sdk.kotlin.services.lookoutequipment.model.StatisticalIssueStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * For {"Status":"NO_ISSUE_DETECTED","NumberOfCategory":2} the result is
 * CategoricalValues(NO_ISSUE_DETECTED, 2).
 */
fun deserializeCategoricalValuesDocument(deserializer: Deserializer): CategoricalValues {
    val builder = CategoricalValues.Builder()
    val StatusDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val NumberOfCategoryDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfCategory"))
    // field() hands out indices by call order, so StatusDesc gets 0 and NumberOfCategoryDesc 1;
    // the branches rely on these, not on member order in the JSON.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(StatusDesc)
        field(NumberOfCategoryDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                StatusDesc.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                // A repeated member overwrites the earlier value in the Builder.
                NumberOfCategoryDesc.index -> builder.numberOfCategory = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * For {"Count":3,"Percentage":1.5} the result is CountPercent(3, 1.5f), whatever order the two
 * members come in.
 */
fun deserializeCountPercentDocument(deserializer: Deserializer): CountPercent {
    val builder = CountPercent.Builder()
    val CountDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val PercentageDesc = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CountDesc)
        field(PercentageDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CountDesc.index -> builder.count = deserializeInt()
                // Percentage is held as a Float, so 1.5 is exact but a long decimal is rounded to
                // single precision.
                PercentageDesc.index -> builder.percentage = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * A missing member stays null, so {"Status":"POTENTIAL_ISSUE_DETECTED"} gives
 * LargeTimestampGaps(POTENTIAL_ISSUE_DETECTED, null, null).
 */
fun deserializeLargeTimestampGapsDocument(deserializer: Deserializer): LargeTimestampGaps {
    val builder = LargeTimestampGaps.Builder()
    val StatusDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val NumberOfLargeTimestampGapsDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfLargeTimestampGaps"))
    val MaxTimestampGapInDaysDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxTimestampGapInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(StatusDesc)
        field(NumberOfLargeTimestampGapsDesc)
        field(MaxTimestampGapInDaysDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An unknown status string makes valueOf throw IllegalArgumentException, aborting
                // this object and the enclosing read.
                StatusDesc.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                NumberOfLargeTimestampGapsDesc.index -> builder.numberOfLargeTimestampGaps = deserializeInt()
                MaxTimestampGapInDaysDesc.index -> builder.maxTimestampGapInDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Both members are enum names: {"Status":"NO_ISSUE_DETECTED","Monotonicity":"STATIC"} gives
 * MonotonicValues(NO_ISSUE_DETECTED, STATIC).
 */
fun deserializeMonotonicValuesDocument(deserializer: Deserializer): MonotonicValues {
    val builder = MonotonicValues.Builder()
    val StatusDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val MonotonicityDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Monotonicity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(StatusDesc)
        field(MonotonicityDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                StatusDesc.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                MonotonicityDesc.index -> builder.monotonicity = Monotonicity.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Only Status is known here, so other members are skipped and {} gives
 * MultipleOperatingModes(null).
 */
fun deserializeMultipleOperatingModesDocument(deserializer: Deserializer): MultipleOperatingModes {
    val builder = MultipleOperatingModes.Builder()
    val StatusDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(StatusDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                StatusDesc.index -> builder.status = StatisticalIssueStatus.fromValue(deserializeString())
                // The else branch consumes an unknown member's whole value, so the next lookup
                // starts at the following member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
