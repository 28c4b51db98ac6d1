package aws.sdk.kotlin.services.guardduty.model

/**
 * Both IDs are nullable, and nothing in this class checks that either one is set.
 */
public class GetThreatIntelSetRequest private constructor(builder: Builder) {
    /**
     * The unique ID of the detector that the threatIntelSet is associated with.
     */
    public val detectorId: kotlin.String? = builder.detectorId

    /**
     * The unique ID of the threatIntelSet that you want to get.
     */
    public val threatIntelSetId: kotlin.String? = builder.threatIntelSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.GetThreatIntelSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "GetThreatIntelSetRequest(" +
                "detectorId=$detectorId," +
                "threatIntelSetId=$threatIntelSetId)"

    /**
     * With detectorId null and threatIntelSetId hashing to h, the result is 31 * 0 + h = h. This
     * must stay in step with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (threatIntelSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.GetThreatIntelSetRequest

        if (this.detectorId != other.detectorId) return false
        if (this.threatIntelSetId != other.threatIntelSetId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.GetThreatIntelSetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID of the detector that the threatIntelSet is associated with.
         */
        public var detectorId: kotlin.String? = null

        /**
         * The unique ID of the threatIntelSet that you want to get.
         */
        public var threatIntelSetId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.GetThreatIntelSetRequest) : this() {
            this.detectorId = x.detectorId
            this.threatIntelSetId = x.threatIntelSetId
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.GetThreatIntelSetRequest = GetThreatIntelSetRequest(this)
        // Returns the builder as is, so a missing detectorId or threatIntelSetId stays null.
        internal fun correctErrors(): Builder = this
    }
}
