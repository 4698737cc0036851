/*
 * Service exception built only through its Builder, whose message becomes the exception message.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

class AccessDeniedException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    class Builder {
        var message: String? = null

        fun build() = AccessDeniedException(this)
    }
}
