/*
 * Holds the optional detector id and trusted entity set id for a request to delete a trusted
 * entity set. It is immutable and can only be made through its Builder. The companion invoke
 * starts from an empty Builder, copy starts from one preloaded with this request's values, and
 * both finish with build, which snapshots the Builder's fields. Both ids take part in equality,
 * hashing and the text form, so requests with matching ids compare equal.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTrustedEntitySetRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val trustedEntitySetId: kotlin.String? = builder.trustedEntitySetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTrustedEntitySetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTrustedEntitySetRequest(")
        append("detectorId=$detectorId,")
        append("trustedEntitySetId=$trustedEntitySetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (trustedEntitySetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTrustedEntitySetRequest

        if (detectorId != other.detectorId) return false
        if (trustedEntitySetId != other.trustedEntitySetId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteTrustedEntitySetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var trustedEntitySetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteTrustedEntitySetRequest) : this() {
            this.detectorId = x.detectorId
            this.trustedEntitySetId = x.trustedEntitySetId
        }

        @PublishedApi
        internal fun build(): DeleteTrustedEntitySetRequest = DeleteTrustedEntitySetRequest(this)

        // Has nothing to adjust for this type and returns the same builder, so calling it before
        // build leaves every field as it was.
        internal fun correctErrors(): Builder = this
    }
}
