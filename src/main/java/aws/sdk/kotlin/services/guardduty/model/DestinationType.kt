/*
 * Maps the destination type's wire string to a sealed set of values. fromValue returns the S3
 * singleton only for exactly "S3" and wraps any other string, including a different case, in
 * SdkUnknown. values() lists only the known singleton.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class DestinationType {
    public abstract val value: kotlin.String

    public object S3 : DestinationType() {
        override val value: kotlin.String = "S3"

        override fun toString(): kotlin.String = "S3"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DestinationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DestinationType = when (value) {
            "S3" -> S3
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DestinationType> = values

        private val values: kotlin.collections.List<DestinationType> by lazy {
            kotlin.collections.listOf(
                S3,
            )
        }
    }
}
