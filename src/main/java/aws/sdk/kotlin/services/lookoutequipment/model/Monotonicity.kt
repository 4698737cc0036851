/*
 * fromValue accepts only these exact names and throws IllegalArgumentException otherwise.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

enum class Monotonicity {
    DECREASING, INCREASING, STATIC;

    companion object {
        fun fromValue(value: String) = valueOf(value)
    }
}
