/*
 * Service exception reachable only through its Builder, which holds the optional message text.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

class ServiceQuotaExceededException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    class Builder {
        var message: String? = null

        fun build() = ServiceQuotaExceededException(this)
    }
}
