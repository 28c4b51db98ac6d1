/*
 * Carries the detector id for a request that reads one detector, as an immutable value with one
 * nullable field. It is made through the companion invoke or copy, which fill a Builder in a
 * caller block and then call build. Nothing here requires detectorId, so it stays null unless the
 * block sets it.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDetectorRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDetectorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDetectorRequest(")
        append("detectorId=$detectorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = detectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDetectorRequest

        if (detectorId != other.detectorId) return false

        return true
    }

    /**
     * With an empty block, the result is a new instance equal to this one. A block that sets
     * detectorId changes only the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDetectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDetectorRequest) : this() {
            this.detectorId = x.detectorId
        }

        @PublishedApi
        internal fun build(): GetDetectorRequest = GetDetectorRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
