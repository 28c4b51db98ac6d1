package aws.sdk.kotlin.services.guardduty.model

/**
 * Known wire strings map to singleton objects; any other string is kept in SdkUnknown so it
 * survives a round trip through value.
 */
public sealed class ContentPolicyFilterAction {
    public abstract val value: kotlin.String

    /**
     * Status of the AI-model interaction is blocked.
     */
    public object Blocked : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction() {
        override val value: kotlin.String = "BLOCKED"

        override fun toString(): kotlin.String = "Blocked"
    }

    /**
     * The status of your action is none.
     */
    public object None : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    /**
     * An SDK-defined variant, different from the other defined sealed class members. This is not
     * intended for public consumption and may result in ClassCastExceptions in the future if/when
     * new variants are added to the sealed class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "blocked" becomes SdkUnknown("blocked"), not
         * Blocked.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction = when (value) {
            "BLOCKED" -> Blocked
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        private val values: List<aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction> by lazy { listOf(
            Blocked,
            None,
        ) }

        /**
         * Lists only the known variants; SdkUnknown values are never included.
         */
        public fun values(): List<aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterAction> = values
    }
}
