/*
 * Maps the admin status wire strings to singleton objects and back. SdkUnknown preserves any other
 * string.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class AdminStatus {
    public abstract val value: kotlin.String

    public object DisableInProgress : AdminStatus() {
        override val value: kotlin.String = "DISABLE_IN_PROGRESS"

        override fun toString(): kotlin.String = "DisableInProgress"
    }

    public object Enabled : AdminStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AdminStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ENABLED" gives Enabled, but "enabled" gives
         * SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): AdminStatus = when (value) {
            "DISABLE_IN_PROGRESS" -> DisableInProgress
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        /**
         * Only the known objects are listed, never SdkUnknown. The lazy list is built once, on
         * first use.
         */
        public fun values(): kotlin.collections.List<AdminStatus> = values

        private val values: kotlin.collections.List<AdminStatus> by lazy {
            kotlin.collections.listOf(
                DisableInProgress,
                Enabled,
            )
        }
    }
}
