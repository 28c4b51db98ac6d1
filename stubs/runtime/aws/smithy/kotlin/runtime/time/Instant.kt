// Replacement for aws.smithy.kotlin.runtime.time: a point in time on top of java.time.Instant.
// See README.md.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only two formats here, while the smithy-kotlin TimestampFormat also has RFC_5322 and the
 * condensed ISO-8601 forms.
 */
public enum class TimestampFormat { EPOCH_SECONDS, ISO_8601 }

public class Instant private constructor(public val value: java.time.Instant) : Comparable<Instant> {
    /** Seconds since the epoch as a decimal number, with the fraction down to milliseconds. */
    public fun toEpochDecimal(): BigDecimal =
        BigDecimal.valueOf(value.toEpochMilli()).divide(BigDecimal.valueOf(1000)).stripTrailingZeros()

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        public fun fromEpochSeconds(seconds: BigDecimal): Instant {
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).setScale(0, RoundingMode.HALF_UP)
            return fromEpochSeconds(whole.longValueExact(), nanos.intValueExact())
        }

        public fun fromIso8601(text: String): Instant = Instant(java.time.Instant.parse(text))
    }
}
