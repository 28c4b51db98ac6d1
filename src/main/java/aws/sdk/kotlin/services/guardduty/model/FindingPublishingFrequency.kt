/*
 * Converts a publishing interval between its wire string and a typed case. The three fixed
 * intervals are singleton objects, and fromValue keeps any other string in SdkUnknown rather than
 * failing. The cases carry only their string, not a duration, so code that needs a length of time
 * must map each case itself.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class FindingPublishingFrequency {
    public abstract val value: kotlin.String

    public object FifteenMinutes : FindingPublishingFrequency() {
        override val value: kotlin.String = "FIFTEEN_MINUTES"

        override fun toString(): kotlin.String = "FifteenMinutes"
    }

    public object OneHour : FindingPublishingFrequency() {
        override val value: kotlin.String = "ONE_HOUR"

        override fun toString(): kotlin.String = "OneHour"
    }

    public object SixHours : FindingPublishingFrequency() {
        override val value: kotlin.String = "SIX_HOURS"

        override fun toString(): kotlin.String = "SixHours"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FindingPublishingFrequency() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FindingPublishingFrequency = when (value) {
            "FIFTEEN_MINUTES" -> FifteenMinutes
            "ONE_HOUR" -> OneHour
            "SIX_HOURS" -> SixHours
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FindingPublishingFrequency> = values

        /**
         * Lists the three known cases in declaration order. It is built once, on the first values
         * call, and reused after that.
         */
        private val values: kotlin.collections.List<FindingPublishingFrequency> by lazy {
            kotlin.collections.listOf(
                FifteenMinutes,
                OneHour,
                SixHours,
            )
        }
    }
}
