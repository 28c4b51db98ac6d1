/*
 * Converts a feature's on/off status between its wire string and a typed case. "ENABLED" and
 * "DISABLED" map to singleton objects, and fromValue wraps any other string, including lowercase
 * forms, in SdkUnknown. values returns just the two known objects, so a loop over it never sees an
 * unknown status.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class FeatureStatus {
    public abstract val value: kotlin.String

    public object Disabled : FeatureStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : FeatureStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FeatureStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FeatureStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FeatureStatus> = values

        private val values: kotlin.collections.List<FeatureStatus> by lazy {
            kotlin.collections.listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
