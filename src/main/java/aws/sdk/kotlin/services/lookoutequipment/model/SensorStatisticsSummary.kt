/*
 * Statistics summary for one sensor: 13 nullable fields, mostly nested types (four CountPercent
 * counters plus categorical, monotonic, operating-mode and timestamp-gap results), along with the
 * sensor and component names, a data-exists flag and start and end Instants. Readers fill the
 * Builder and call build(); a field never set stays null, and equality and toString span all
 * fields.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

import aws.smithy.kotlin.runtime.time.Instant

data class SensorStatisticsSummary(
    val categoricalValues: CategoricalValues?,
    val componentName: String?,
    val dataEndTime: Instant?,
    val dataExists: Boolean?,
    val dataStartTime: Instant?,
    val duplicateTimestamps: CountPercent?,
    val invalidDateEntries: CountPercent?,
    val invalidValues: CountPercent?,
    val largeTimestampGaps: LargeTimestampGaps?,
    val missingValues: CountPercent?,
    val monotonicValues: MonotonicValues?,
    val multipleOperatingModes: MultipleOperatingModes?,
    val sensorName: String?
) {
    class Builder {
        var categoricalValues: CategoricalValues? = null
        var componentName: String? = null
        var dataEndTime: Instant? = null
        var dataExists: Boolean? = null
        var dataStartTime: Instant? = null
        var duplicateTimestamps: CountPercent? = null
        var invalidDateEntries: CountPercent? = null
        var invalidValues: CountPercent? = null
        var largeTimestampGaps: LargeTimestampGaps? = null
        var missingValues: CountPercent? = null
        var monotonicValues: MonotonicValues? = null
        var multipleOperatingModes: MultipleOperatingModes? = null
        var sensorName: String? = null

        /**
         * Arguments go by position in constructor order, and the four CountPercent fields share a
         * type, so a swapped pair would still compile.
         */
        fun build() = SensorStatisticsSummary(categoricalValues, componentName, dataEndTime, dataExists, dataStartTime, duplicateTimestamps, invalidDateEntries, invalidValues, largeTimestampGaps, missingValues, monotonicValues, multipleOperatingModes, sensorName)
    }
}
