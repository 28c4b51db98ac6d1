/*
 * Converts the overall scan outcome between its string code and a sealed set of cases: fromValue
 * reads a code, value gives the code back, and toString gives a readable name instead.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * The indicator of the overall result of the malware scan.
 */
sealed class ScanResultStatus {
    abstract val value: kotlin.String

    object NoThreatsFound : ScanResultStatus() {
        override val value: kotlin.String = "NO_THREATS_FOUND"

        override fun toString(): kotlin.String = "NoThreatsFound"
    }

    object ThreatsFound : ScanResultStatus() {
        override val value: kotlin.String = "THREATS_FOUND"

        override fun toString(): kotlin.String = "ThreatsFound"
    }

    /**
     * Holds any code outside the two known ones; as a data class, two instances with the same
     * string are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ScanResultStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: kotlin.String): ScanResultStatus = when(value) {
            "NO_THREATS_FOUND" -> NoThreatsFound
            "THREATS_FOUND" -> ThreatsFound
            else -> SdkUnknown(value)
        }

        fun values(): List<ScanResultStatus> = values

        private val values: List<ScanResultStatus> by lazy {
            listOf(NoThreatsFound, ThreatsFound)
        }
    }
}
