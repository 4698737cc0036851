// Stand-in for the runtime's reader of a REST JSON error's code, message and request id.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
            }
        }
        val code = (headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"])?.substringAfter('#')?.substringBefore(':')
        return AwsErrorDetails(code, fields["message"] ?: fields["Message"], headers["X-Amzn-RequestId"])
    }
}
