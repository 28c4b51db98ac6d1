package aws.sdk.kotlin.services.guardduty.model

/**
 * value holds the wire string while toString gives the Kotlin name, e.g. PromptAttack has value
 * PROMPT_ATTACK.
 */
public sealed class ContentPolicyFilterType {
    public abstract val value: kotlin.String

    /**
     * Filters hate speech content.
     */
    public object Hate : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "HATE"

        override fun toString(): kotlin.String = "Hate"
    }

    /**
     * Filters out insulting content.
     */
    public object Insults : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "INSULTS"

        override fun toString(): kotlin.String = "Insults"
    }

    /**
     * Filters out jailbreak attempts.
     */
    public object Jailbreak : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "JAILBREAK"

        override fun toString(): kotlin.String = "Jailbreak"
    }

    /**
     * Filters out inappropriate content.
     */
    public object Misconduct : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "MISCONDUCT"

        override fun toString(): kotlin.String = "Misconduct"
    }

    /**
     * Filters out prompt and response attempts.
     */
    public object PromptAttack : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "PROMPT_ATTACK"

        override fun toString(): kotlin.String = "PromptAttack"
    }

    /**
     * Filters out sexually explicit content.
     */
    public object Sexual : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "SEXUAL"

        override fun toString(): kotlin.String = "Sexual"
    }

    /**
     * filters blocked violence content.
     */
    public object Violence : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        override val value: kotlin.String = "VIOLENCE"

        override fun toString(): kotlin.String = "Violence"
    }

    /**
     * An SDK-defined variant, different from the other defined sealed class members. This is not
     * intended for public consumption and may result in ClassCastExceptions in the future if/when
     * new variants are added to the sealed class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType() {
        /**
         * Equality still comes from the data class, so two SdkUnknown instances with the same
         * value are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Match order does not matter since the strings are distinct; the match is exact, so an
         * unlisted or differently cased string yields SdkUnknown carrying it unchanged.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType = when (value) {
            "VIOLENCE" -> Violence
            "SEXUAL" -> Sexual
            "INSULTS" -> Insults
            "MISCONDUCT" -> Misconduct
            "JAILBREAK" -> Jailbreak
            "PROMPT_ATTACK" -> PromptAttack
            "HATE" -> Hate
            else -> SdkUnknown(value)
        }

        /**
         * Built once on first use and in declaration order, which differs from the fromValue match
         * order; a new variant must be added both here and in fromValue.
         */
        private val values: List<aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType> by lazy { listOf(
            Hate,
            Insults,
            Jailbreak,
            Misconduct,
            PromptAttack,
            Sexual,
            Violence,
        ) }

        public fun values(): List<aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilterType> = values
    }
}
