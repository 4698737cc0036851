// Stand-in for the runtime's Instant, kept on java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val value: java.time.Instant) {
    override fun toString() = value.toString()

    companion object {
        fun fromEpochSeconds(value: String): Instant {
            val exact = BigDecimal(value)
            val seconds = exact.setScale(0, RoundingMode.FLOOR)
            val nanos = exact.subtract(seconds).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), nanos))
        }
    }
}
