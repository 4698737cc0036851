// Stand-in for the runtime's service exception, which carries the response and the error details.
package aws.sdk.kotlin.runtime

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorDetails: AwsErrorDetails? = null
}
