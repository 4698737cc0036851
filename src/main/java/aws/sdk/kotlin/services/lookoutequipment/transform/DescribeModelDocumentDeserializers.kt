/*
 * Turns the JSON objects inside a DescribeModel answer into their configuration types. Each reader
 * makes descriptors for the member names it knows, registers them in an object descriptor, then
 * loops over the struct's fields: a known index is read into a fresh Builder, an unknown member is
 * skipped and null ends the object. The labels reader calls the S3 location reader on the same
 * Deserializer for its nested object, so that call has to consume exactly the nested value before
 * the outer loop goes on. Members not present stay null.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.DataPreProcessingConfiguration
import aws.sdk.kotlin.services.lookoutequipment.model.LabelsInputConfiguration
import aws.sdk.kotlin.services.lookoutequipment.model.LabelsS3InputConfiguration
import aws.sdk.kotlin.services.lookoutequipment.model.TargetSamplingRate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataPreProcessingConfigurationDocument(deserializer: Deserializer): DataPreProcessingConfiguration {
    val builder = DataPreProcessingConfiguration.Builder()
    // Descriptors are made on each call, and field() below gives each its index, which the when
    // branches compare against.
    val TargetSamplingRateDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetSamplingRate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TargetSamplingRateDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string must be an exact TargetSamplingRate name such as "PT15M"; anything
                // else makes valueOf throw IllegalArgumentException, which ends the whole read.
                TargetSamplingRateDesc.index -> builder.targetSamplingRate = TargetSamplingRate.fromValue(deserializeString())
                // null means the object has no more members; an unknown member goes to the else
                // branch and its whole value, nested objects and arrays included, is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

fun deserializeLabelsInputConfigurationDocument(deserializer: Deserializer): LabelsInputConfiguration {
    val builder = LabelsInputConfiguration.Builder()
    val S3InputConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3InputConfiguration"))
    val LabelGroupNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LabelGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3InputConfigurationDesc)
        field(LabelGroupNameDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // After the nested reader's loop ends, parsing resumes with the member that
                // follows the nested object, so a LabelGroupName written after it is still read.
                S3InputConfigurationDesc.index -> builder.s3InputConfiguration = deserializeLabelsS3InputConfigurationDocument(deserializer)
                LabelGroupNameDesc.index -> builder.labelGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

fun deserializeLabelsS3InputConfigurationDocument(deserializer: Deserializer): LabelsS3InputConfiguration {
    val builder = LabelsS3InputConfiguration.Builder()
    val BucketDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val PrefixDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BucketDesc)
        field(PrefixDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BucketDesc.index -> builder.bucket = deserializeString()
                PrefixDesc.index -> builder.prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
