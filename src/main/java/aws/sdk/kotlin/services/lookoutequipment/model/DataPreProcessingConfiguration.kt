/*
 * Wraps one optional target sampling rate, which the Builder leaves null until it is set.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class DataPreProcessingConfiguration(
    val targetSamplingRate: TargetSamplingRate?
) {
    class Builder {
        var targetSamplingRate: TargetSamplingRate? = null

        fun build() = DataPreProcessingConfiguration(targetSamplingRate)
    }
}
