/*
 * Holds the parameters for updating a threat intel set, namely the detector and set IDs, an
 * activate flag, a name, a location and an expected bucket owner, each nullable and not validated
 * here. Values are set in a block run on a Builder, either a fresh one through the companion
 * invoke or one filled from an existing request through copy. build then passes the Builder to the
 * private constructor. The six properties are compared, hashed and printed in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateThreatIntelSetRequest private constructor(builder: Builder) {
    public val activate: kotlin.Boolean? = builder.activate
    public val detectorId: kotlin.String? = builder.detectorId
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner
    public val location: kotlin.String? = builder.location
    public val name: kotlin.String? = builder.name
    public val threatIntelSetId: kotlin.String? = builder.threatIntelSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThreatIntelSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateThreatIntelSetRequest(")
        append("activate=$activate,")
        append("detectorId=$detectorId,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("location=$location,")
        append("name=$name,")
        append("threatIntelSetId=$threatIntelSetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step computes 31 * result + hash with 0 for null; if only location = "a" is set, 97
        // is multiplied by 31 twice, giving 93217.
        var result = activate?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (threatIntelSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any other class, so the cast that follows always succeeds.
        if (other == null || this::class != other::class) return false

        other as UpdateThreatIntelSetRequest

        if (activate != other.activate) return false
        if (detectorId != other.detectorId) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (threatIntelSetId != other.threatIntelSetId) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThreatIntelSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activate: kotlin.Boolean? = null
        public var detectorId: kotlin.String? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var location: kotlin.String? = null
        public var name: kotlin.String? = null
        public var threatIntelSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateThreatIntelSetRequest) : this() {
            this.activate = x.activate
            this.detectorId = x.detectorId
            this.expectedBucketOwner = x.expectedBucketOwner
            this.location = x.location
            this.name = x.name
            this.threatIntelSetId = x.threatIntelSetId
        }

        @PublishedApi
        internal fun build(): UpdateThreatIntelSetRequest = UpdateThreatIntelSetRequest(this)

        // Hands back this same builder with no property altered.
        internal fun correctErrors(): Builder = this
    }
}
