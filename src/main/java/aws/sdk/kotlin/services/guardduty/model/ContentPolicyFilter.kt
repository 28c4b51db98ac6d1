package aws.sdk.kotlin.services.guardduty.model

/**
 * Content policy filter metrics election.
 */
public class ContentPolicyFilter private constructor(builder: Builder) {
    /**
     * Action of the content policy on the AI-model interaction.
     */
    public val action: ContentPolicyFilterAction? = builder.action

    /**
     * Confidence of the content policy filter being triggered.
     */
    public val confidence: ConfidenceLevel? = builder.confidence

    /**
     * Type of the content policy filter used.
     */
    public val type: ContentPolicyFilterType? = builder.type

    /**
     * Fields the block never sets stay null; build performs no validation before constructing the
     * instance.
     */
    public companion object {
        /**
         * Construct an instance of [ContentPolicyFilter]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }



    override fun toString(): kotlin.String = buildString {
        append("ContentPolicyFilter(")
        append("action=$action,")
        append("confidence=$confidence,")
        append("type=$type")
        append(")")
    }

    /**
     * Null fields hash as 0, so a filter with nothing set hashes to 0; the fields fold as (action
     * * 31 + confidence) * 31 + type.
     */
    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal, so subclasses never compare equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter

        if (action != other.action) return false
        if (confidence != other.confidence) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Copy this [ContentPolicyFilter] and optionally modify fields as well as add, change, remove elements of
     * collection fields. For example:
     * ```
     * val copy = x.copy {
     *     someCollection {
     *         clear()
     *         add(a)
     *         addAll(listOf(b,c))
     *     }
     * }
     * ```
     *
     * you can also use the [Builder] within the copy block to set fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter {
        // The builder starts as a field-by-field copy of this instance, so the block only needs to
        // set what changes.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * A builder for [ContentPolicyFilter]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Action of the content policy on the AI-model interaction.
         */
        public var action: ContentPolicyFilterAction? = null

        /**
         * Confidence of the content policy filter being triggered.
         */
        public var confidence: ConfidenceLevel? = null

        /**
         * Type of the content policy filter used.
         */
        public var type: ContentPolicyFilterType? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter) : this() {
            this.action = x.action
            this.confidence = x.confidence
            this.type = x.type
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ContentPolicyFilter = ContentPolicyFilter(this)

        /**
         * No-op: nothing is corrected and the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
