/*
 * Holds a detector id and a threat intel set id, both optional, for a request to delete a threat
 * intel set. Values are made only through the companion invoke or copy. Each of these applies a
 * lambda to a Builder and then calls build, and the private constructor snapshots the Builder's
 * fields at that moment. equals, hashCode and toString all use both ids in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteThreatIntelSetRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val threatIntelSetId: kotlin.String? = builder.threatIntelSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteThreatIntelSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteThreatIntelSetRequest(")
        append("detectorId=$detectorId,")
        append("threatIntelSetId=$threatIntelSetId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (threatIntelSetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteThreatIntelSetRequest

        if (detectorId != other.detectorId) return false
        if (threatIntelSetId != other.threatIntelSetId) return false

        return true
    }

    /**
     * Seeds a Builder from this request, so the block only needs to set the fields it changes;
     * with the default empty block the result is a separate object that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteThreatIntelSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var threatIntelSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteThreatIntelSetRequest) : this() {
            this.detectorId = x.detectorId
            this.threatIntelSetId = x.threatIntelSetId
        }

        @PublishedApi
        internal fun build(): DeleteThreatIntelSetRequest = DeleteThreatIntelSetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
