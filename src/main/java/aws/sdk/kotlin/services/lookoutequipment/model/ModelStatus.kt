/*
 * fromValue needs an exact constant name, or valueOf throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

enum class ModelStatus {
    IN_PROGRESS, SUCCESS, FAILED, IMPORT_IN_PROGRESS;

    companion object {
        fun fromValue(value: String) = valueOf(value)
    }
}
