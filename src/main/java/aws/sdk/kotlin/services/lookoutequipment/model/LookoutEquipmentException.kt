/*
 * Common base of the service's typed exceptions; message and cause default to null.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.sdk.kotlin.runtime.ServiceException

open class LookoutEquipmentException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
