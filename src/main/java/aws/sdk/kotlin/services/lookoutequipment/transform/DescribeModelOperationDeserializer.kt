/*
 * Turns the HTTP response of the LookoutEquipment DescribeModel call into either a
 * DescribeModelResponse or a thrown LookoutEquipmentException.
 * DescribeModelOperationDeserializer.deserialize checks the status first. A non-success status
 * goes to throwDescribeModelError, which reads the body, picks an exception type from the error
 * code and throws it. A success status reads the whole body and hands the bytes to
 * deserializeDescribeModelOperationBody, which fills a shared DescribeModelResponse.Builder field
 * by field from the JSON object before deserialize builds the result.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.lookoutequipment.model.DescribeModelResponse
import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.model.ModelStatus
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Serves as the operation's HttpDeserialize step and holds no state of its own between calls.
 */
internal class DescribeModelOperationDeserializer : HttpDeserialize<DescribeModelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeModelResponse {
        // throwDescribeModelError returns Nothing, so everything below runs only for success
        // statuses; a 404, for example, never reaches the builder.
        if (!response.status.isSuccess()) {
            throwDescribeModelError(context, response)
        }
        val builder = DescribeModelResponse.Builder()

        // A null body skips parsing entirely, and the built response then has every field unset;
        // otherwise all bytes are read before parsing starts.
        response.body.readAll()?.let { payload ->
            deserializeDescribeModelOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Always throws, either a parse-failure exception or one chosen from the error code, and in both
 * cases metadata from the response is attached first.
 */
internal suspend fun throwDescribeModelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once above, and the wrapped response carries those bytes, so each per-code
    // deserializer below works from the same payload the error code was taken from.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the thrown exception keeps the original
        // exception as its cause and gets metadata with null error details, since none were read.
        val err = LookoutEquipmentException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // The code selects one of five specific deserializers; any other code, such as an unrecognized
    // "SomeNewError", falls to the else branch and yields the base exception carrying only the
    // parsed message.
    val err: LookoutEquipmentException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> LookoutEquipmentException(errorDetails.message)
    }
    // Metadata is attached after the when so that the specific and the fallback exceptions both
    // carry the same response and error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the caller's builder in place and returns nothing; keys absent from the JSON leave the
 * builder's fields as they were, so on a fresh builder they stay unset.
 */
internal fun deserializeDescribeModelOperationBody(builder: DescribeModelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its serial kind; the twenty-one declared here are the
    // top-level keys this function reads.
    val CreatedAtDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DataPreProcessingConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataPreProcessingConfiguration"))
    val DatasetArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetArn"))
    val DatasetNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatasetName"))
    val EvaluationDataEndTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EvaluationDataEndTime"))
    val EvaluationDataStartTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EvaluationDataStartTime"))
    val FailedReasonDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedReason"))
    val LabelsInputConfigurationDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LabelsInputConfiguration"))
    val LastUpdatedTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val ModelArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelArn"))
    val ModelMetricsDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelMetrics"))
    val ModelNameDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelName"))
    val OffConditionDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OffCondition"))
    val RoleArnDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SchemaDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Schema"))
    val ServerSideKmsKeyIdDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerSideKmsKeyId"))
    val StatusDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TrainingDataEndTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingDataEndTime"))
    val TrainingDataStartTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingDataStartTime"))
    val TrainingExecutionEndTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingExecutionEndTime"))
    val TrainingExecutionStartTimeDesc = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TrainingExecutionStartTime"))
    // Registering the descriptors here gives deserializeStruct the set of keys it can map to the
    // indices matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CreatedAtDesc)
        field(DataPreProcessingConfigurationDesc)
        field(DatasetArnDesc)
        field(DatasetNameDesc)
        field(EvaluationDataEndTimeDesc)
        field(EvaluationDataStartTimeDesc)
        field(FailedReasonDesc)
        field(LabelsInputConfigurationDesc)
        field(LastUpdatedTimeDesc)
        field(ModelArnDesc)
        field(ModelMetricsDesc)
        field(ModelNameDesc)
        field(OffConditionDesc)
        field(RoleArnDesc)
        field(SchemaDesc)
        field(ServerSideKmsKeyIdDesc)
        field(StatusDesc)
        field(TrainingDataEndTimeDesc)
        field(TrainingDataStartTimeDesc)
        field(TrainingExecutionEndTimeDesc)
        field(TrainingExecutionStartTimeDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next known key, null once the object
            // ends, and other values for unregistered keys, which are skipped.
            when (findNextFieldIndex()) {
                // Timestamp fields are read as strings and passed to Instant.fromEpochSeconds;
                // every Timestamp descriptor above takes this same path.
                CreatedAtDesc.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // Nested struct fields are delegated to their own document deserializers, which
                // are given the outer deserializer instance rather than the struct scope used for
                // the plain fields.
                DataPreProcessingConfigurationDesc.index -> builder.dataPreProcessingConfiguration = deserializeDataPreProcessingConfigurationDocument(deserializer)
                DatasetArnDesc.index -> builder.datasetArn = deserializeString()
                DatasetNameDesc.index -> builder.datasetName = deserializeString()
                EvaluationDataEndTimeDesc.index -> builder.evaluationDataEndTime = Instant.fromEpochSeconds(deserializeString())
                EvaluationDataStartTimeDesc.index -> builder.evaluationDataStartTime = Instant.fromEpochSeconds(deserializeString())
                FailedReasonDesc.index -> builder.failedReason = deserializeString()
                LabelsInputConfigurationDesc.index -> builder.labelsInputConfiguration = deserializeLabelsInputConfigurationDocument(deserializer)
                LastUpdatedTimeDesc.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                ModelArnDesc.index -> builder.modelArn = deserializeString()
                ModelMetricsDesc.index -> builder.modelMetrics = deserializeString()
                ModelNameDesc.index -> builder.modelName = deserializeString()
                OffConditionDesc.index -> builder.offCondition = deserializeString()
                RoleArnDesc.index -> builder.roleArn = deserializeString()
                SchemaDesc.index -> builder.schema = deserializeString()
                ServerSideKmsKeyIdDesc.index -> builder.serverSideKmsKeyId = deserializeString()
                // The status string goes through ModelStatus.fromValue instead of being stored
                // raw, so the builder holds a ModelStatus value.
                StatusDesc.index -> builder.status = ModelStatus.fromValue(deserializeString())
                TrainingDataEndTimeDesc.index -> builder.trainingDataEndTime = Instant.fromEpochSeconds(deserializeString())
                TrainingDataStartTimeDesc.index -> builder.trainingDataStartTime = Instant.fromEpochSeconds(deserializeString())
                TrainingExecutionEndTimeDesc.index -> builder.trainingExecutionEndTime = Instant.fromEpochSeconds(deserializeString())
                // Keys whose index matches none of the branches reach skipValue, so extra keys in
                // the response do not stop the parse; the loop ends only on null.
                TrainingExecutionStartTimeDesc.index -> builder.trainingExecutionStartTime = Instant.fromEpochSeconds(deserializeString())
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
