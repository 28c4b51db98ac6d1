/*
 * Holds the two optional identifiers of this request, a destination id and a detector id, as an
 * immutable value produced by Builder through invoke or copy. Both strings are taken as given, so
 * neither emptiness nor presence is checked here.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePublishingDestinationRequest private constructor(builder: Builder) {
    public val destinationId: kotlin.String? = builder.destinationId
    public val detectorId: kotlin.String? = builder.detectorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePublishingDestinationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribePublishingDestinationRequest(")
        append("destinationId=$destinationId,")
        append("detectorId=$detectorId")
        append(")")
    }

    /**
     * Order matters: destinationId is hashed first and then multiplied by 31, so swapping the two
     * strings generally gives a different hash even though the same values are present.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationId?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePublishingDestinationRequest

        if (destinationId != other.destinationId) return false
        if (detectorId != other.detectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribePublishingDestinationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationId: kotlin.String? = null
        public var detectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Preloads both ids, so that copy { detectorId = x } keeps the original destinationId.
        @PublishedApi
        internal constructor(x: DescribePublishingDestinationRequest) : this() {
            this.destinationId = x.destinationId
            this.detectorId = x.detectorId
        }

        @PublishedApi
        internal fun build(): DescribePublishingDestinationRequest = DescribePublishingDestinationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
