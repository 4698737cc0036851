// Stand-in for the runtime's HTTP body, headers and status.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

class HttpBody(internal val bytes: ByteArray?)

suspend fun HttpBody.readAll(): ByteArray? = bytes

class Headers(entries: Map<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }
    operator fun get(name: String): String? = values[name]
}

data class HttpStatusCode(val value: Int) {
    fun isSuccess() = value in 200..299
}
