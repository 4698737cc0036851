/*
 * Issue status, the number of large timestamp gaps and the largest gap in days; each stays null
 * unless the Builder sets it.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class LargeTimestampGaps(
    val status: StatisticalIssueStatus?,
    val numberOfLargeTimestampGaps: Int?,
    val maxTimestampGapInDays: Int?
) {
    class Builder {
        var status: StatisticalIssueStatus? = null
        var numberOfLargeTimestampGaps: Int? = null
        var maxTimestampGapInDays: Int? = null

        fun build() = LargeTimestampGaps(status, numberOfLargeTimestampGaps, maxTimestampGapInDays)
    }
}
