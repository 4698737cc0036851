/*
 * fromValue("PT15M") gives PT15M; any name not listed here throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

enum class TargetSamplingRate {
    PT1S, PT5S, PT10S, PT15S, PT30S, PT1M, PT5M, PT10M, PT15M, PT30M, PT1H;

    companion object {
        fun fromValue(value: String) = valueOf(value)
    }
}
