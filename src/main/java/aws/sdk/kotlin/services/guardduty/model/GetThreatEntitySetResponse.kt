package aws.sdk.kotlin.services.guardduty.model

/**
 * Instances come only from Builder, through invoke or copy. Every field is nullable and is null
 * unless the builder block sets it.
 */
public class GetThreatEntitySetResponse private constructor(builder: Builder) {
    /**
     * The timestamp of when the threat entity set was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * Details of why the threat entity set failed.
     */
    public val errorDetails: kotlin.String? = builder.errorDetails

    /**
     * The account ID that owns the Amazon S3 object which specifies the threat entity set.
     */
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner

    /**
     * The format of the threat entity set.
     */
    public val format: aws.sdk.kotlin.services.guardduty.model.ThreatEntitySetFormat? = builder.format

    /**
     * The location of the threat entity set.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The threat entity set name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The status of the threat entity set.
     */
    public val status: aws.sdk.kotlin.services.guardduty.model.ThreatEntitySetStatus? = builder.status

    /**
     * The tags of the threat entity set.
     */
    public val tags: Map<String,String>? = builder.tags

    /**
     * The timestamp of when the threat entity set was most recently updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any property the block leaves alone is null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.GetThreatEntitySetResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field, including errorDetails and tags, and prints unset ones as null.
     */
    override fun toString(): kotlin.String = "GetThreatEntitySetResponse(" +
                "createdAt=$createdAt," +
                "errorDetails=$errorDetails," +
                "expectedBucketOwner=$expectedBucketOwner," +
                "format=$format," +
                "location=$location," +
                "name=$name," +
                "status=$status," +
                "tags=$tags," +
                "updatedAt=$updatedAt)"

    /**
     * Folds all nine fields in declaration order with multiplier 31, a null counting as 0, and Int
     * overflow wraps silently. A field added to equals must be added here too, or equal objects
     * could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (errorDetails?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is-check, so a subtype instance never
        // compares equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.GetThreatEntitySetResponse

        if (this.createdAt != other.createdAt) return false
        if (this.errorDetails != other.errorDetails) return false
        if (this.expectedBucketOwner != other.expectedBucketOwner) return false
        if (this.format != other.format) return false
        if (this.location != other.location) return false
        if (this.name != other.name) return false
        if (this.status != other.status) return false
        if (this.tags != other.tags) return false
        if (this.updatedAt != other.updatedAt) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.GetThreatEntitySetResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The timestamp of when the threat entity set was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Details of why the threat entity set failed.
         */
        public var errorDetails: kotlin.String? = null

        /**
         * The account ID that owns the Amazon S3 object which specifies the threat entity set.
         */
        public var expectedBucketOwner: kotlin.String? = null

        /**
         * The format of the threat entity set.
         */
        public var format: aws.sdk.kotlin.services.guardduty.model.ThreatEntitySetFormat? = null

        /**
         * The location of the threat entity set.
         */
        public var location: kotlin.String? = null

        /**
         * The threat entity set name.
         */
        public var name: kotlin.String? = null

        /**
         * The status of the threat entity set.
         */
        public var status: aws.sdk.kotlin.services.guardduty.model.ThreatEntitySetStatus? = null

        /**
         * The tags of the threat entity set.
         */
        public var tags: Map<String,kotlin.String>? = null

        /**
         * The timestamp of when the threat entity set was most recently updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.GetThreatEntitySetResponse) : this() {
            this.createdAt = x.createdAt
            this.errorDetails = x.errorDetails
            this.expectedBucketOwner = x.expectedBucketOwner
            this.format = x.format
            this.location = x.location
            this.name = x.name
            this.status = x.status
            // The same map reference is carried over; its entries are not copied.
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.GetThreatEntitySetResponse = GetThreatEntitySetResponse(this)
        // Returns the builder unchanged, so no missing field is filled in and unset values stay
        // null.
        internal fun correctErrors(): Builder = this
    }
}
