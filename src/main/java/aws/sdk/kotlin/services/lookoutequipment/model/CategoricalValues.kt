/*
 * Holds an issue status and a category count; its Builder starts both as null and build() copies
 * them.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class CategoricalValues(
    val status: StatisticalIssueStatus?,
    val numberOfCategory: Int?
) {
    class Builder {
        var status: StatisticalIssueStatus? = null
        var numberOfCategory: Int? = null

        fun build() = CategoricalValues(status, numberOfCategory)
    }
}
