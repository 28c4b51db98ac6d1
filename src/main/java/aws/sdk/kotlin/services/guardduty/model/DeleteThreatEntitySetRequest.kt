/*
 * Holds the two optional identifiers for a request to delete a threat entity set, as an immutable
 * value that can only be made through its nested Builder. The companion invoke and copy both fill
 * a Builder with a lambda and then call build. The private constructor reads the Builder's fields
 * once, so later changes to that Builder never reach the built request. Equality, hashing and
 * toString all cover both fields, so two requests with the same ids are interchangeable.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteThreatEntitySetRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val threatEntitySetId: kotlin.String? = builder.threatEntitySetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteThreatEntitySetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteThreatEntitySetRequest(")
        append("detectorId=$detectorId,")
        append("threatEntitySetId=$threatEntitySetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = detectorId?.hashCode() ?: 0
        // Combines the two fields with a multiplier of 31, and a null field counts as 0, so a
        // request with both ids null hashes to 0.
        result = 31 * result + (threatEntitySetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteThreatEntitySetRequest

        if (detectorId != other.detectorId) return false
        if (threatEntitySetId != other.threatEntitySetId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteThreatEntitySetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var threatEntitySetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteThreatEntitySetRequest) : this() {
            this.detectorId = x.detectorId
            this.threatEntitySetId = x.threatEntitySetId
        }

        @PublishedApi
        internal fun build(): DeleteThreatEntitySetRequest = DeleteThreatEntitySetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
