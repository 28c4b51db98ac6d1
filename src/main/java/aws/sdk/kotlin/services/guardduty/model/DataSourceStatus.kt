/*
 * Maps the service's status strings onto fixed known objects, and keeps any unrecognized string
 * inside SdkUnknown so that value returns it unchanged.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class DataSourceStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object Disabled : DataSourceStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : DataSourceStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): DataSourceStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the known constants and never an SdkUnknown. It is created lazily on
         * first use and then reused.
         */
        public fun values(): kotlin.collections.List<DataSourceStatus> = values

        private val values: kotlin.collections.List<DataSourceStatus> by lazy {
            kotlin.collections.listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
