/*
 * Exercises the response readers on hand-built HTTP responses and JSON text, with no network. The
 * helpers make a response carrying a fixed request id header, run the DescribeModel reader
 * synchronously and open a JsonDeserializer over a string. The cases cover every DescribeModel
 * field, error codes mapped to exception types, a body that is not JSON, nested sensor statistics
 * documents, an absent count and the quota exception's message.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.*

class TransformTest {
    // Every response carries request id r1 in a lowercase header; a null body gives an HttpBody
    // with no bytes.
    private fun response(status: Int, body: String?) =
        HttpResponse(HttpStatusCode(status), Headers(mapOf("x-amzn-requestid" to "r1")), HttpBody(body?.toByteArray()))

    // runBlocking lets plain test methods call the suspend deserialize.
    private fun describeModel(status: Int, body: String) =
        runBlocking { DescribeModelOperationDeserializer().deserialize(ExecutionContext(), response(status, body)) }

    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    @Test
    fun describeModelReadsEveryField() {
        val names = "DatasetArn DatasetName FailedReason ModelArn ModelMetrics ModelName OffCondition RoleArn Schema ServerSideKmsKeyId".split(" ")
        val times = "CreatedAt EvaluationDataEndTime EvaluationDataStartTime LastUpdatedTime TrainingDataEndTime TrainingDataStartTime".split(" ")
        // The prefix { and postfix , open the object and leave a trailing comma that the raw
        // string continues; one training time is a fractional number, the other a string, and
        // Unknown is a nested value that has to be skipped.
        val body = (names.map { "\"$it\":\"$it!\"" } + times.map { "\"$it\":1700000000" }).joinToString(",", "{", ",") +
            """"TrainingExecutionStartTime":1.7000000005E9,"TrainingExecutionEndTime":"1700000001","Status":"IMPORT_IN_PROGRESS",
            "Unknown":{"a":[1,{"b":2}]},"DataPreProcessingConfiguration":{"TargetSamplingRate":"PT15M"},
            "LabelsInputConfiguration":{"S3InputConfiguration":{"Bucket":"b","Prefix":"p/"},"LabelGroupName":"g"}}"""
        val model = describeModel(200, body)
        // A data class toString prints null for any unset field, so this checks that all 21 fields
        // were filled.
        assertFalse("null" in model.toString(), model.toString())
        assertEquals("ModelName!", model.modelName)
        assertEquals("2023-11-14T22:13:20Z", model.createdAt.toString())
        // 1.7000000005E9 is 1700000000.5 seconds, half a second after createdAt, hence the .500
        // fraction.
        assertEquals("2023-11-14T22:13:20.500Z", model.trainingExecutionStartTime.toString())
        assertEquals(ModelStatus.IMPORT_IN_PROGRESS, model.status)
        assertEquals(TargetSamplingRate.PT15M, model.dataPreProcessingConfiguration?.targetSamplingRate)
        assertEquals(LabelsInputConfiguration(LabelsS3InputConfiguration("b", "p/"), "g"), model.labelsInputConfiguration)
    }

    @Test
    fun describeModelThrowsTypedErrors() {
        // ns#ValidationException:doc checks that the text before # and after : is dropped, and
        // SomethingNew that an unknown code falls back to the base type.
        val expected = mapOf(
            "ThrottlingException" to ThrottlingException::class, "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class, "ns#ValidationException:doc" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class, "SomethingNew" to LookoutEquipmentException::class,
        )
        for ((code, type) in expected) {
            val e = assertFailsWith<LookoutEquipmentException> { describeModel(400, """{"__type":"$code","Message":"why"}""") }
            assertEquals(type, e::class)
            assertEquals("why", e.message)
            assertEquals(code.substringAfter('#').substringBefore(':'), e.errorDetails?.code)
            // r1 comes from the lowercase header set by response(), so the header lookup has to
            // ignore case.
            assertEquals("r1", e.errorDetails?.requestId)
            assertEquals(400, e.response?.status?.value)
        }
    }

    @Test
    fun describeModelBodyThatIsNotJsonKeepsParseFailure() {
        // An unparsable body still yields the base exception, keeping the parse error as cause and
        // errorDetails null.
        val e = assertFailsWith<LookoutEquipmentException> { describeModel(500, "<html>") }
        assertEquals(LookoutEquipmentException::class, e::class)
        assertNotNull(e.cause)
        assertNull(e.errorDetails)
    }

    @Test
    fun sensorStatisticsSummaryReadsNestedDocuments() {
        // Each of the four counter members gets {"Count":3,"Percentage":1.5} plus a trailing
        // comma, spliced into the object below.
        val counts = "DuplicateTimestamps InvalidDateEntries InvalidValues MissingValues".split(" ").joinToString("") { "\"$it\":{\"Count\":3,\"Percentage\":1.5}," }
        val summary = deserializeSensorStatisticsSummaryDocument(json("""{"SensorName":"s","ComponentName":"c","DataExists":true,$counts
            "DataStartTime":1700000000,"DataEndTime":1700000060,"CategoricalValues":{"Status":"NO_ISSUE_DETECTED","NumberOfCategory":2},
            "LargeTimestampGaps":{"Status":"POTENTIAL_ISSUE_DETECTED","NumberOfLargeTimestampGaps":1,"MaxTimestampGapInDays":4},"Skip":[[]],
            "MonotonicValues":{"Status":"NO_ISSUE_DETECTED","Monotonicity":"STATIC"},"MultipleOperatingModes":{"Status":"NO_ISSUE_DETECTED"}}"""))
        assertEquals(CountPercent(3, 1.5f), summary.missingValues)
        assertEquals(LargeTimestampGaps(StatisticalIssueStatus.POTENTIAL_ISSUE_DETECTED, 1, 4), summary.largeTimestampGaps)
        assertEquals(Monotonicity.STATIC, summary.monotonicValues?.monotonicity)
        // 1700000060 is 60 seconds past 1700000000, so the minute moves up by one.
        assertEquals("2023-11-14T22:14:20Z", summary.dataEndTime.toString())
        assertFalse("null" in summary.toString(), summary.toString())
    }

    @Test
    fun sensorsWithShortDateRangeCountIsUnsetWhenAbsent() {
        // The empty object under x is skipped before the count is read, and an empty object leaves
        // the count null.
        assertEquals(7, deserializeSensorsWithShortDateRangeDocument(json("""{"x":{},"AffectedSensorCount":7}""")).affectedSensorCount)
        assertNull(deserializeSensorsWithShortDateRangeDocument(json("{}")).affectedSensorCount)
    }

    @Test
    fun serviceQuotaExceededReadsMessageOrLeavesItUnset() = runBlocking {
        val deserializer = ServiceQuotaExceededExceptionDeserializer()
        assertEquals("too many", deserializer.deserialize(ExecutionContext(), response(402, """{"Message":"too many","Quota":{}}""")).message)
        // A response with no body gives a null message rather than an error.
        assertNull(deserializer.deserialize(ExecutionContext(), response(402, null)).message)
    }
}
