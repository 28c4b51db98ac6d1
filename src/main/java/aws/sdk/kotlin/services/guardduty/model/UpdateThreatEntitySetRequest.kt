/*
 * Holds the parameters for updating a threat entity set: an activate flag, the detector and set
 * IDs, a name, a location and an expected bucket owner, all nullable and unchecked here. A Builder
 * is filled by a lambda, either fresh through the companion invoke or pre-filled from an existing
 * instance through copy. build hands it to the private constructor, which reads each value once
 * into a read-only property. equals, hashCode and toString all walk the same six properties in
 * declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateThreatEntitySetRequest private constructor(builder: Builder) {
    public val activate: kotlin.Boolean? = builder.activate
    public val detectorId: kotlin.String? = builder.detectorId
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner
    public val location: kotlin.String? = builder.location
    public val name: kotlin.String? = builder.name
    public val threatEntitySetId: kotlin.String? = builder.threatEntitySetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThreatEntitySetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateThreatEntitySetRequest(")
        append("activate=$activate,")
        append("detectorId=$detectorId,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("location=$location,")
        append("name=$name,")
        append("threatEntitySetId=$threatEntitySetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each property as 31 * result + hash, using 0 for null; with only name = "a", the
        // string hash 97 is multiplied once more by 31 for threatEntitySetId, giving 3007.
        var result = activate?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (threatEntitySetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class must match before the cast below is reached.
        if (other == null || this::class != other::class) return false

        other as UpdateThreatEntitySetRequest

        if (activate != other.activate) return false
        if (detectorId != other.detectorId) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (threatEntitySetId != other.threatEntitySetId) return false

        return true
    }

    /**
     * Inline, so the published internal Builder constructor and build can be called from the
     * caller's code.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateThreatEntitySetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activate: kotlin.Boolean? = null
        public var detectorId: kotlin.String? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var location: kotlin.String? = null
        public var name: kotlin.String? = null
        public var threatEntitySetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateThreatEntitySetRequest) : this() {
            this.activate = x.activate
            this.detectorId = x.detectorId
            this.expectedBucketOwner = x.expectedBucketOwner
            this.location = x.location
            this.name = x.name
            this.threatEntitySetId = x.threatEntitySetId
        }

        @PublishedApi
        internal fun build(): UpdateThreatEntitySetRequest = UpdateThreatEntitySetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
