/*
 * Result of reading a DescribeModel answer: a data class of 21 nullable fields and a mutable
 * Builder that is filled field by field before build(). Times are Instant values, status is a
 * ModelStatus, and the two configuration fields are nested types with their own document readers
 * in the transform package. Any field that is never set stays null.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * As a data class, its equality and toString cover all 21 fields, and toString prints null for
 * each unset one, which the tests use to check that every field was read.
 */
data class DescribeModelResponse(
    val createdAt: Instant?,
    val dataPreProcessingConfiguration: DataPreProcessingConfiguration?,
    val datasetArn: String?,
    val datasetName: String?,
    val evaluationDataEndTime: Instant?,
    val evaluationDataStartTime: Instant?,
    val failedReason: String?,
    val labelsInputConfiguration: LabelsInputConfiguration?,
    val lastUpdatedTime: Instant?,
    val modelArn: String?,
    val modelMetrics: String?,
    val modelName: String?,
    val offCondition: String?,
    val roleArn: String?,
    val schema: String?,
    val serverSideKmsKeyId: String?,
    val status: ModelStatus?,
    val trainingDataEndTime: Instant?,
    val trainingDataStartTime: Instant?,
    val trainingExecutionEndTime: Instant?,
    val trainingExecutionStartTime: Instant?
) {
    class Builder {
        var createdAt: Instant? = null
        var dataPreProcessingConfiguration: DataPreProcessingConfiguration? = null
        var datasetArn: String? = null
        var datasetName: String? = null
        var evaluationDataEndTime: Instant? = null
        var evaluationDataStartTime: Instant? = null
        var failedReason: String? = null
        var labelsInputConfiguration: LabelsInputConfiguration? = null
        var lastUpdatedTime: Instant? = null
        var modelArn: String? = null
        var modelMetrics: String? = null
        var modelName: String? = null
        var offCondition: String? = null
        var roleArn: String? = null
        var schema: String? = null
        var serverSideKmsKeyId: String? = null
        var status: ModelStatus? = null
        var trainingDataEndTime: Instant? = null
        var trainingDataStartTime: Instant? = null
        var trainingExecutionEndTime: Instant? = null
        var trainingExecutionStartTime: Instant? = null

        /**
         * build() passes the fields by position in constructor order, so adding or reordering a
         * field means changing both lists together; neighbouring fields of one type, such as the
         * four training times, would otherwise swap without a compile error.
         */
        fun build() = DescribeModelResponse(createdAt, dataPreProcessingConfiguration, datasetArn, datasetName, evaluationDataEndTime, evaluationDataStartTime, failedReason, labelsInputConfiguration, lastUpdatedTime, modelArn, modelMetrics, modelName, offCondition, roleArn, schema, serverSideKmsKeyId, status, trainingDataEndTime, trainingDataStartTime, trainingExecutionEndTime, trainingExecutionStartTime)
    }
}
