/*
 * Service exception constructed only via its Builder, passing the message through.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

class ThrottlingException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    class Builder {
        var message: String? = null

        fun build() = ThrottlingException(this)
    }
}
