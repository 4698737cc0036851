/*
 * Builds typed service exceptions whose only parsed content is the JSON Message member of an error
 * body. deserializeErrorMessage pulls that one member from the raw bytes, and
 * ErrorMessageDeserializer turns it into an HttpDeserialize whose result is the exception built
 * from that message. Each concrete subclass only supplies the lambda that builds its own exception
 * type.
 */
package aws.sdk.kotlin.services.lookoutequipment.transform

import aws.sdk.kotlin.services.lookoutequipment.model.AccessDeniedException
import aws.sdk.kotlin.services.lookoutequipment.model.InternalServerException
import aws.sdk.kotlin.services.lookoutequipment.model.ResourceNotFoundException
import aws.sdk.kotlin.services.lookoutequipment.model.ThrottlingException
import aws.sdk.kotlin.services.lookoutequipment.model.ValidationException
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

/**
 * If Message appears twice, the later value wins because each match overwrites message; with no
 * Message member the result is null.
 */
internal fun deserializeErrorMessage(payload: ByteArray): String? {
    var message: String? = null
    val MessageDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MessageDesc)
    }

    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MessageDesc.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

internal abstract class ErrorMessageDeserializer<T>(private val build: (String?) -> T) : HttpDeserialize<T> {
    /**
     * The body is read whole; when readAll gives null, parsing is skipped and the exception gets a
     * null message. Status and headers are never consulted.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T =
        build(response.body.readAll()?.let { deserializeErrorMessage(it) })
}

/**
 * Each subclass passes a lambda that sets the parsed message on its Builder and builds, so a body
 * {"Message":"why"} yields a ThrottlingException whose message is why.
 */
internal class ThrottlingExceptionDeserializer : ErrorMessageDeserializer<ThrottlingException>({ ThrottlingException.Builder().apply { message = it }.build() })

internal class AccessDeniedExceptionDeserializer : ErrorMessageDeserializer<AccessDeniedException>({ AccessDeniedException.Builder().apply { message = it }.build() })

internal class InternalServerExceptionDeserializer : ErrorMessageDeserializer<InternalServerException>({ InternalServerException.Builder().apply { message = it }.build() })

internal class ValidationExceptionDeserializer : ErrorMessageDeserializer<ValidationException>({ ValidationException.Builder().apply { message = it }.build() })

internal class ResourceNotFoundExceptionDeserializer : ErrorMessageDeserializer<ResourceNotFoundException>({ ResourceNotFoundException.Builder().apply { message = it }.build() })
