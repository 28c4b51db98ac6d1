package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a GuardDuty investigation.
 */
public class Investigation private constructor(builder: Builder) {
    /**
     * The cloud environment where the investigation potentially originated.
     */
    public val cloud: aws.sdk.kotlin.services.guardduty.model.CloudDetails? = builder.cloud

    /**
     * The confidence in the investigation results.
     */
    public val confidence: aws.sdk.kotlin.services.guardduty.model.Confidence? = builder.confidence

    /**
     * The timestamp when the investigation was ended or marked complete.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * The error that occurred during the investigation.
     */
    public val error: kotlin.String? = builder.error

    /**
     * The unique identifier of the investigation.
     */
    public val investigationId: kotlin.String? = builder.investigationId

    /**
     * The metadata associated with the investigation.
     */
    public val metadata: aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata? = builder.metadata

    /**
     * The risk associated with the investigation.
     */
    public val risk: kotlin.String? = builder.risk

    /**
     * The risk level associated with the investigation.
     */
    public val riskLevel: aws.sdk.kotlin.services.guardduty.model.RiskLevel? = builder.riskLevel

    /**
     * The timestamp when the investigation started.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * The status of the investigation.
     */
    public val status: aws.sdk.kotlin.services.guardduty.model.InvestigationStatus? = builder.status

    /**
     * This represents a high-level, human-readable overview of the investigation results.
     */
    public val summary: kotlin.String? = builder.summary

    /**
     * This represents the input or context provided to the investigator.
     */
    public val triggerPrompt: kotlin.String? = builder.triggerPrompt

    /**
     * This represents the source or method that triggered the investigation.
     */
    public val triggeredBy: kotlin.String? = builder.triggeredBy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.Investigation = Builder().apply(block).build()
    }

    /**
     * Prints every field value as is, including the error, summary and triggerPrompt text. The
     * last field has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("Investigation(")
        append("cloud=$cloud,")
        append("confidence=$confidence,")
        append("endTime=$endTime,")
        append("error=$error,")
        append("investigationId=$investigationId,")
        append("metadata=$metadata,")
        append("risk=$risk,")
        append("riskLevel=$riskLevel,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("summary=$summary,")
        append("triggerPrompt=$triggerPrompt,")
        append("triggeredBy=$triggeredBy")
        append(")")
    }

    /**
     * Must use exactly the fields compared in equals so equal instances hash alike. A null field
     * counts as 0 and each step multiplies by 31, with Int overflow wrapping. For two fields a and
     * b the result is 31 * hash(a) + hash(b), so field order changes the value.
     */
    override fun hashCode(): kotlin.Int {
        var result = cloud?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (investigationId?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (risk?.hashCode() ?: 0)
        result = 31 * result + (riskLevel?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (triggerPrompt?.hashCode() ?: 0)
        result = 31 * result + (triggeredBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all thirteen fields with ==, so nested objects use their own equals and two nulls
     * count as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not only a type that passes an is check.
        if (other == null || this::class != other::class) return false

        other as Investigation

        if (cloud != other.cloud) return false
        if (confidence != other.confidence) return false
        if (endTime != other.endTime) return false
        if (error != other.error) return false
        if (investigationId != other.investigationId) return false
        if (metadata != other.metadata) return false
        if (risk != other.risk) return false
        if (riskLevel != other.riskLevel) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (summary != other.summary) return false
        if (triggerPrompt != other.triggerPrompt) return false
        if (triggeredBy != other.triggeredBy) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's field values, so an empty block yields an
     * instance equal to this one. Nested values such as cloud and metadata are the same objects,
     * not copies. The original is never modified.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.Investigation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The cloud environment where the investigation potentially originated.
         */
        public var cloud: aws.sdk.kotlin.services.guardduty.model.CloudDetails? = null

        /**
         * The confidence in the investigation results.
         */
        public var confidence: aws.sdk.kotlin.services.guardduty.model.Confidence? = null

        /**
         * The timestamp when the investigation was ended or marked complete.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The error that occurred during the investigation.
         */
        public var error: kotlin.String? = null

        /**
         * The unique identifier of the investigation.
         */
        public var investigationId: kotlin.String? = null

        /**
         * The metadata associated with the investigation.
         */
        public var metadata: aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata? = null

        /**
         * The risk associated with the investigation.
         */
        public var risk: kotlin.String? = null

        /**
         * The risk level associated with the investigation.
         */
        public var riskLevel: aws.sdk.kotlin.services.guardduty.model.RiskLevel? = null

        /**
         * The timestamp when the investigation started.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the investigation.
         */
        public var status: aws.sdk.kotlin.services.guardduty.model.InvestigationStatus? = null

        /**
         * This represents a high-level, human-readable overview of the investigation results.
         */
        public var summary: kotlin.String? = null

        /**
         * This represents the input or context provided to the investigator.
         */
        public var triggerPrompt: kotlin.String? = null

        /**
         * This represents the source or method that triggered the investigation.
         */
        public var triggeredBy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Assigns every field one to one. A field added to the class but not assigned here would
        // be reset to null by copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.Investigation) : this() {
            this.cloud = x.cloud
            this.confidence = x.confidence
            this.endTime = x.endTime
            this.error = x.error
            this.investigationId = x.investigationId
            this.metadata = x.metadata
            this.risk = x.risk
            this.riskLevel = x.riskLevel
            this.startTime = x.startTime
            this.status = x.status
            this.summary = x.summary
            this.triggerPrompt = x.triggerPrompt
            this.triggeredBy = x.triggeredBy
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.Investigation = Investigation(this)

        // Replaces cloud with a newly built value, so any cloud set earlier is discarded rather
        // than merged.
        public inline fun cloud(block: aws.sdk.kotlin.services.guardduty.model.CloudDetails.Builder.() -> kotlin.Unit) {
            this.cloud = aws.sdk.kotlin.services.guardduty.model.CloudDetails(block)
        }

        public inline fun metadata(block: aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata(block)
        }

        // Returns the builder unchanged, and no null field is filled in here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
