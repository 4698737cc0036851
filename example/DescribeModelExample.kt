// Example: reads a DescribeModel answer, given as an HTTP status and a file holding its body.
package aws.sdk.kotlin.services.lookoutequipment.example

import aws.sdk.kotlin.services.lookoutequipment.model.LookoutEquipmentException
import aws.sdk.kotlin.services.lookoutequipment.transform.DescribeModelOperationDeserializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.io.File

/**
 * args[0] is the HTTP status and args[1] the body file's path; a missing argument or a status that
 * is not an integer throws before anything is read.
 */
suspend fun main(args: Array<String>) {
    // The headers are empty, so no error type or request id can come from them.
    val response = HttpResponse(HttpStatusCode(args[0].toInt()), Headers(emptyMap()), HttpBody(File(args[1]).readBytes()))
    try {
        println(DescribeModelOperationDeserializer().deserialize(ExecutionContext(), response))
    } catch (e: LookoutEquipmentException) {
        // errorDetails is null for a body that is not JSON, and the code then prints as null.
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorDetails?.code})")
    }
}
