/*
 * Wraps an optional affected-sensor count, left null if the Builder never sets it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class SensorsWithShortDateRange(
    val affectedSensorCount: Int?
) {
    class Builder {
        var affectedSensorCount: Int? = null

        fun build() = SensorsWithShortDateRange(affectedSensorCount)
    }
}
