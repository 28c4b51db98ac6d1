/*
 * Holds the description of one publishing destination, all optional and immutable once built: its
 * id, properties, type, status, tags and a Long failure-start timestamp. As with the other model
 * values, invoke and copy configure a Builder with a block, and build passes it to the private
 * constructor. Equality and hashing cover all six fields and rely on each nested type's own equals
 * and hashCode, plus the map's entry-based comparison.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePublishingDestinationResponse private constructor(builder: Builder) {
    public val destinationId: kotlin.String? = builder.destinationId
    public val destinationProperties: DestinationProperties? = builder.destinationProperties
    public val destinationType: DestinationType? = builder.destinationType
    /**
     * Kept as a raw Long, unlike the Instant used elsewhere in this package, so no time conversion
     * happens in this class.
     */
    public val publishingFailureStartTimestamp: kotlin.Long? = builder.publishingFailureStartTimestamp
    public val status: PublishingStatus? = builder.status
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePublishingDestinationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribePublishingDestinationResponse(")
        append("destinationId=$destinationId,")
        append("destinationProperties=$destinationProperties,")
        append("destinationType=$destinationType,")
        append("publishingFailureStartTimestamp=$publishingFailureStartTimestamp,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * With only status and tags set, the first three fields and the timestamp add 0, so the result
     * is 31 * statusHash + tagsHash.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationId?.hashCode() ?: 0
        result = 31 * result + (destinationProperties?.hashCode() ?: 0)
        result = 31 * result + (destinationType?.hashCode() ?: 0)
        result = 31 * result + (publishingFailureStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePublishingDestinationResponse

        if (destinationId != other.destinationId) return false
        if (destinationProperties != other.destinationProperties) return false
        // When destinationType is DestinationType.SdkUnknown, equality falls to that data class's
        // value comparison. So SdkUnknown("X") equals SdkUnknown("X"), while S3 equals only the S3
        // singleton.
        if (destinationType != other.destinationType) return false
        if (publishingFailureStartTimestamp != other.publishingFailureStartTimestamp) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribePublishingDestinationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationId: kotlin.String? = null
        public var destinationProperties: DestinationProperties? = null
        public var destinationType: DestinationType? = null
        public var publishingFailureStartTimestamp: kotlin.Long? = null
        public var status: PublishingStatus? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePublishingDestinationResponse) : this() {
            // All six values are copied across by reference, including the tags map and the nested
            // DestinationProperties.
            this.destinationId = x.destinationId
            this.destinationProperties = x.destinationProperties
            this.destinationType = x.destinationType
            this.publishingFailureStartTimestamp = x.publishingFailureStartTimestamp
            this.status = x.status
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): DescribePublishingDestinationResponse = DescribePublishingDestinationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
