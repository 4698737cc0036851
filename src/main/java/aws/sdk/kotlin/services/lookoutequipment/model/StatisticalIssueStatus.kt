/*
 * fromValue throws IllegalArgumentException for any name other than these two.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

enum class StatisticalIssueStatus {
    POTENTIAL_ISSUE_DETECTED, NO_ISSUE_DETECTED;

    companion object {
        fun fromValue(value: String) = valueOf(value)
    }
}
