/*
 * Issue status plus a monotonicity kind, both optional and set through the Builder.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class MonotonicValues(
    val status: StatisticalIssueStatus?,
    val monotonicity: Monotonicity?
) {
    class Builder {
        var status: StatisticalIssueStatus? = null
        var monotonicity: Monotonicity? = null

        fun build() = MonotonicValues(status, monotonicity)
    }
}
