/*
 * Holds the parameters for updating a trusted entity set: detector and set IDs, an activate flag,
 * a name, a location and an expected bucket owner, all nullable and unchecked. A caller's block
 * fills a Builder, which is new when reached through the companion invoke and pre-filled when
 * reached through copy. build passes it to the private constructor, which reads each value once.
 * equals, hashCode and toString all follow the same six properties in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTrustedEntitySetRequest private constructor(builder: Builder) {
    public val activate: kotlin.Boolean? = builder.activate
    public val detectorId: kotlin.String? = builder.detectorId
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner
    public val location: kotlin.String? = builder.location
    public val name: kotlin.String? = builder.name
    public val trustedEntitySetId: kotlin.String? = builder.trustedEntitySetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTrustedEntitySetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateTrustedEntitySetRequest(")
        append("activate=$activate,")
        append("detectorId=$detectorId,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("location=$location,")
        append("name=$name,")
        append("trustedEntitySetId=$trustedEntitySetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Builds the hash as 31 * result + hash per property, with null counting as 0; with only
        // expectedBucketOwner = "a", 97 is multiplied by 31 three times, giving 2889727.
        var result = activate?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (trustedEntitySetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Different classes never compare equal, even when their field values agree.
        if (other == null || this::class != other::class) return false

        other as UpdateTrustedEntitySetRequest

        if (activate != other.activate) return false
        if (detectorId != other.detectorId) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (trustedEntitySetId != other.trustedEntitySetId) return false

        return true
    }

    /**
     * The empty default block produces an equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTrustedEntitySetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activate: kotlin.Boolean? = null
        public var detectorId: kotlin.String? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var location: kotlin.String? = null
        public var name: kotlin.String? = null
        public var trustedEntitySetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTrustedEntitySetRequest) : this() {
            this.activate = x.activate
            this.detectorId = x.detectorId
            this.expectedBucketOwner = x.expectedBucketOwner
            this.location = x.location
            this.name = x.name
            this.trustedEntitySetId = x.trustedEntitySetId
        }

        @PublishedApi
        internal fun build(): UpdateTrustedEntitySetRequest = UpdateTrustedEntitySetRequest(this)

        // Returns this builder as is; no property is adjusted.
        internal fun correctErrors(): Builder = this
    }
}
