/*
 * Models the IP set formats as a closed set of singletons plus SdkUnknown, which keeps any wire
 * string not in that set. fromValue maps a string to its case, and value gives the wire string
 * back. A round trip through both returns the same text.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class IpSetFormat {
    public abstract val value: kotlin.String

    public object AlienVault : IpSetFormat() {
        override val value: kotlin.String = "ALIEN_VAULT"

        /**
         * toString returns the Kotlin case name, not the wire string, so code that sends the
         * format must use value instead.
         */
        override fun toString(): kotlin.String = "AlienVault"
    }

    public object FireEye : IpSetFormat() {
        override val value: kotlin.String = "FIRE_EYE"

        override fun toString(): kotlin.String = "FireEye"
    }

    public object OtxCsv : IpSetFormat() {
        override val value: kotlin.String = "OTX_CSV"

        override fun toString(): kotlin.String = "OtxCsv"
    }

    public object ProofPoint : IpSetFormat() {
        override val value: kotlin.String = "PROOF_POINT"

        override fun toString(): kotlin.String = "ProofPoint"
    }

    public object Stix : IpSetFormat() {
        override val value: kotlin.String = "STIX"

        override fun toString(): kotlin.String = "Stix"
    }

    public object Txt : IpSetFormat() {
        override val value: kotlin.String = "TXT"

        override fun toString(): kotlin.String = "Txt"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IpSetFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("stix") gives SdkUnknown("stix"), not
         * Stix.
         */
        public fun fromValue(value: kotlin.String): IpSetFormat = when (value) {
            "ALIEN_VAULT" -> AlienVault
            "FIRE_EYE" -> FireEye
            "OTX_CSV" -> OtxCsv
            "PROOF_POINT" -> ProofPoint
            "STIX" -> Stix
            "TXT" -> Txt
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known cases; SdkUnknown values never appear here. The list is created
         * on the first call and reused afterwards.
         */
        public fun values(): kotlin.collections.List<IpSetFormat> = values

        private val values: kotlin.collections.List<IpSetFormat> by lazy {
            kotlin.collections.listOf(
                AlienVault,
                FireEye,
                OtxCsv,
                ProofPoint,
                Stix,
                Txt,
            )
        }
    }
}
