/*
 * Converts a detector's status between its wire string and a typed case. Disabled and Enabled are
 * the known singletons, and SdkUnknown keeps any other string. This is a separate type from
 * FeatureStatus even though both use the same two strings, so a case of one never equals a case of
 * the other.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class DetectorStatus {
    public abstract val value: kotlin.String

    public object Disabled : DetectorStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : DetectorStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DetectorStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DetectorStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DetectorStatus> = values

        private val values: kotlin.collections.List<DetectorStatus> by lazy {
            kotlin.collections.listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
