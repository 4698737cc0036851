/*
 * Turns an HTTP error response into a ServiceQuotaExceededException by reading the whole body and
 * parsing its JSON for a Message member. The class handles the response side. The top-level
 * function does the parsing, so it can also be called directly with a byte array and a builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.ServiceQuotaExceededException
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

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserialize<ServiceQuotaExceededException> {
    /**
     * The context is not used; the result comes only from the response body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        
        // When readAll yields null, the parse is skipped and the exception is built with no
        // message set.
        response.body.readAll()?.let { payload ->
            deserializeServiceQuotaExceededExceptionError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Writes into the caller's builder rather than returning a value, so the caller decides when to
 * build. The payload must hold a JSON object.
 */
fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("Message")
        )
        
                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
                field(MESSAGE_DESCRIPTOR)
            }
                    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                // Unlike the document deserializers, this loop ends with return@deserializeStruct,
                // which leaves the struct lambda directly instead of breaking a label.
                while (true) {
                    when (findNextFieldIndex()) {
                        // A repeated Message member overwrites the earlier one; other members are
                        // skipped.
                        MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                        null -> return@deserializeStruct
                        else -> skipValue()
                    }
                }
            }
            }
