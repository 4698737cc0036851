/*
 * Count and percentage pair; either stays null when the Builder never sets it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class CountPercent(
    val count: Int?,
    val percentage: Float?
) {
    class Builder {
        var count: Int? = null
        var percentage: Float? = null

        fun build() = CountPercent(count, percentage)
    }
}
