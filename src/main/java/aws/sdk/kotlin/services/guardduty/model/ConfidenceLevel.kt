package aws.sdk.kotlin.services.guardduty.model

/**
 * Each known level pairs a wire string in value with a display name from toString, e.g.
 * High has value "HIGH" and prints "High".
 */
sealed class ConfidenceLevel {
      abstract val value: kotlin.String

    /**
     * High confidence level.
     */
    object High : ConfidenceLevel() {
        override val value: kotlin.String = "HIGH"
        override fun toString(): kotlin.String =
            "High"
    }

    /**
     * Low confidence level.
     */
    object Low : ConfidenceLevel() {
        override val value: kotlin.String = "LOW"
        override fun toString(): kotlin.String =
            "Low"
    }

    /**
     * Medium confidence level.
     */
    object Medium : ConfidenceLevel() {
        override val value: kotlin.String = "MEDIUM"
        override fun toString(): kotlin.String =
            "Medium"
    }

    /**
     * No confidence level.
     */
    object None : ConfidenceLevel() {
        override val value: kotlin.String = "NONE"
        override fun toString(): kotlin.String =
            "None"
    }

    /**
     * Holds any string fromValue does not recognise, so an unlisted level keeps its exact text in
     * value instead of failing.
     */
    data class SdkUnknown(override val value: kotlin.String) : ConfidenceLevel() {
          override fun toString(): kotlin.String = "SdkUnknown($value)"
      }

    companion object {
        /**
         * Only the four known levels are listed; SdkUnknown instances never appear in values().
         */
        private val values: List<ConfidenceLevel> by lazy {
              listOf(
      High,
      Low,
      Medium,
      None,
      )
      }

        fun values(): List<ConfidenceLevel> = values

        /**
         * Matching is exact and case-sensitive: "high" gives SdkUnknown("high"), not High.
         */
        fun fromValue(value: kotlin.String): ConfidenceLevel = when (value) {
            "HIGH" -> High
        "LOW" -> Low
        "MEDIUM" -> Medium
        "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
