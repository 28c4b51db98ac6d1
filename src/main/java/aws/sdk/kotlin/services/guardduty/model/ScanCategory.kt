/*
 * ScanCategory turns a scan-category string into a typed value. Each of the two known strings maps
 * to a singleton object, and any other string is kept inside SdkUnknown, so no input is rejected.
 * value holds the string form, while toString gives the Kotlin-style name.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class ScanCategory {
    public abstract val value: kotlin.String

    public object FullScan : aws.sdk.kotlin.services.guardduty.model.ScanCategory() {
        override val value: kotlin.String = "FULL_SCAN"
        override fun toString(): kotlin.String = "FullScan"
    }

    public object IncrementalScan : aws.sdk.kotlin.services.guardduty.model.ScanCategory() {
        override val value: kotlin.String = "INCREMENTAL_SCAN"
        override fun toString(): kotlin.String = "IncrementalScan"
    }

    /**
     * Keeps the string exactly as received, so value reproduces it unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.guardduty.model.ScanCategory() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "full_scan" becomes SdkUnknown("full_scan"), not
         * FullScan.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.guardduty.model.ScanCategory = when (value) {
                "FULL_SCAN" -> FullScan
                "INCREMENTAL_SCAN" -> IncrementalScan
                else -> SdkUnknown(value)
            }

        /**
         * The list holds only the two known objects and never any SdkUnknown instance.
         */
        public fun values(): List<aws.sdk.kotlin.services.guardduty.model.ScanCategory> = values

        // Built once on first use and shared afterwards
        private val values: List<aws.sdk.kotlin.services.guardduty.model.ScanCategory> by lazy {
            listOf(
                FullScan,
                IncrementalScan,
            )
        }
    }
}
