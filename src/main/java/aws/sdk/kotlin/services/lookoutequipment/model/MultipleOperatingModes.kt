/*
 * Holds only an issue status, null when the Builder never sets it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class MultipleOperatingModes(
    val status: StatisticalIssueStatus?
) {
    class Builder {
        var status: StatisticalIssueStatus? = null

        fun build() = MultipleOperatingModes(status)
    }
}
