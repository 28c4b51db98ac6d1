package aws.sdk.kotlin.services.guardduty.model

/**
 * Contains information about the finding, which is generated when abnormal or suspicious activity is detected.
 */
public class Finding private constructor(builder: Builder) {
    /**
     * The ID of the account in which the finding was generated.
     */
    public val accountId: kotlin.String? = builder.accountId
    /**
     * The ARN of the finding.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The ARN of the attack sequence finding associated with this finding.
     */
    public val associatedAttackSequenceArn: kotlin.String? = builder.associatedAttackSequenceArn
    /**
     * The confidence score for the finding.
     */
    public val confidence: kotlin.Double? = builder.confidence
    /**
     * The time and date when the finding was created.
     */
    public val createdAt: kotlin.String? = builder.createdAt
    /**
     * The description of the finding.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The ID of the finding.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The partition where the finding is generated.
     */
    public val partition: kotlin.String? = builder.partition
    /**
     * The Region where the finding is generated.
     */
    public val region: kotlin.String? = builder.region
    /**
     * Information about the AWS resource associated with the activity that prompted GuardDuty to generate a finding.
     */
    public val resource: Resource? = builder.resource
    /**
     * The version of the schema used for the finding.
     */
    public val schemaVersion: kotlin.String? = builder.schemaVersion
    /**
     * Contains additional information about the generated finding.
     */
    public val service: Service? = builder.service
    /**
     * The severity of the finding.
     */
    public val severity: kotlin.Double? = builder.severity
    /**
     * The title of the finding.
     */
    public val title: kotlin.String? = builder.title
    /**
     * The type of the finding.
     */
    public val type: kotlin.String? = builder.type
    /**
     * The time and date when the finding was last updated.
     */
    public val updatedAt: kotlin.String? = builder.updatedAt

    /**
     * No field is required, so anything not set in block stays null in the built Finding.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.Finding = Builder().apply(block).build()
    }

    /**
     * A null field prints as "null", and only the last field lacks a trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("Finding(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("associatedAttackSequenceArn=$associatedAttackSequenceArn,")
        append("confidence=$confidence,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("id=$id,")
        append("partition=$partition,")
        append("region=$region,")
        append("resource=$resource,")
        append("schemaVersion=$schemaVersion,")
        append("service=$service,")
        append("severity=$severity,")
        append("title=$title,")
        append("type=$type,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Fields are folded in declaration order with multiplier 31, and a null field counts as 0. Int
     * overflow wraps silently. If only arn is set, with hash h, the result is h * 31^14, because
     * 14 fields follow it.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (associatedAttackSequenceArn?.hashCode() ?: 0)
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (partition?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (schemaVersion?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so a Finding never equals an object of another
        // type, even one with matching values.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.Finding

        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (associatedAttackSequenceArn != other.associatedAttackSequenceArn) return false
        // Boxed Double.equals is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which keeps equal findings hashing alike.
        if (!(confidence?.equals(other.confidence) ?: (other.confidence == null))) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (partition != other.partition) return false
        if (region != other.region) return false
        if (resource != other.resource) return false
        if (schemaVersion != other.schemaVersion) return false
        if (service != other.service) return false
        // Same boxed comparison as confidence, for the same reason.
        if (!(severity?.equals(other.severity) ?: (other.severity == null))) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from a builder that already holds this finding's values, so only the fields assigned
     * in block change. The Resource and Service references are reused, not rebuilt, so the copy
     * shares those objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.Finding = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ID of the account in which the finding was generated.
         */
        public var accountId: kotlin.String? = null
        /**
         * The ARN of the finding.
         */
        public var arn: kotlin.String? = null
        /**
         * The ARN of the attack sequence finding associated with this finding.
         */
        public var associatedAttackSequenceArn: kotlin.String? = null
        /**
         * The confidence score for the finding.
         */
        public var confidence: kotlin.Double? = null
        /**
         * The time and date when the finding was created.
         */
        public var createdAt: kotlin.String? = null
        /**
         * The description of the finding.
         */
        public var description: kotlin.String? = null
        /**
         * The ID of the finding.
         */
        public var id: kotlin.String? = null
        /**
         * The partition where the finding is generated.
         */
        public var partition: kotlin.String? = null
        /**
         * The Region where the finding is generated.
         */
        public var region: kotlin.String? = null
        /**
         * Information about the AWS resource associated with the activity that prompted GuardDuty to generate a finding.
         */
        public var resource: aws.sdk.kotlin.services.guardduty.model.Resource? = null
        /**
         * The version of the schema used for the finding.
         */
        public var schemaVersion: kotlin.String? = null
        /**
         * Contains additional information about the generated finding.
         */
        public var service: aws.sdk.kotlin.services.guardduty.model.Service? = null
        /**
         * The severity of the finding.
         */
        public var severity: kotlin.Double? = null
        /**
         * The title of the finding.
         */
        public var title: kotlin.String? = null
        /**
         * The type of the finding.
         */
        public var type: kotlin.String? = null
        /**
         * The time and date when the finding was last updated.
         */
        public var updatedAt: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field by reference. A field added to Finding but not assigned here would be
        // silently reset to null by copy().
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.Finding) : this() {
            accountId = x.accountId
            arn = x.arn
            associatedAttackSequenceArn = x.associatedAttackSequenceArn
            confidence = x.confidence
            createdAt = x.createdAt
            description = x.description
            id = x.id
            partition = x.partition
            region = x.region
            resource = x.resource
            schemaVersion = x.schemaVersion
            service = x.service
            severity = x.severity
            title = x.title
            type = x.type
            updatedAt = x.updatedAt
        }

        // Marked PublishedApi because the public inline copy() calls it, and the inlined body runs
        // in caller code.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.Finding = Finding(this)

        // Builds a fresh Resource from an empty builder and replaces any earlier value. Fields of
        // a previously set resource are not kept.
        public fun resource(block: aws.sdk.kotlin.services.guardduty.model.Resource.Builder.() -> kotlin.Unit) {
            this.resource = aws.sdk.kotlin.services.guardduty.model.Resource(block)
        }

        // Same replacement as resource(): any earlier Service is discarded, not merged.
        public fun service(block: aws.sdk.kotlin.services.guardduty.model.Service.Builder.() -> kotlin.Unit) {
            this.service = aws.sdk.kotlin.services.guardduty.model.Service(block)
        }

        // Returns the builder unchanged, so no field receives a default value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
