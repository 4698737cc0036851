/*
 * Service exception made only through its Builder, which carries just the message.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

class InternalServerException private constructor(builder: Builder) : LookoutEquipmentException(builder.message) {
    class Builder {
        var message: String? = null

        fun build() = InternalServerException(this)
    }
}
