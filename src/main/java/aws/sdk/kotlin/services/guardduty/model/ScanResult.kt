/*
 * Maps the string codes of a threat verdict onto singleton cases, and falls back to a case that
 * keeps any unmatched string so that it is not lost.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * Indicates whether threats were found on the resource.
 */
sealed class ScanResult {
    abstract val value: kotlin.String

    object Clean : ScanResult() {
        override val value: kotlin.String = "CLEAN"

        override fun toString(): kotlin.String = "Clean"
    }

    object Infected : ScanResult() {
        override val value: kotlin.String = "INFECTED"

        override fun toString(): kotlin.String = "Infected"
    }

    data class SdkUnknown(override val value: kotlin.String) : ScanResult() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "clean" yields SdkUnknown("clean") rather than
         * Clean.
         */
        fun fromValue(value: kotlin.String): ScanResult = when(value) {
            "CLEAN" -> Clean
            "INFECTED" -> Infected
            else -> SdkUnknown(value)
        }

        fun values(): List<ScanResult> = values

        /**
         * Lists only the known cases; SdkUnknown is never included.
         */
        private val values: List<ScanResult> by lazy {
            listOf(Clean, Infected)
        }
    }
}
