/*
 * Holds the two optional strings that pick out a filter lookup, a detector id and a filter name,
 * as an immutable value. Instances come only from the nested Builder. The companion invoke runs a
 * configuration block on a fresh builder and then builds. Copy seeds a builder from this instance,
 * so the block changes only the fields it names.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFilterRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val filterName: kotlin.String? = builder.filterName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFilterRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetFilterRequest(")
        append("detectorId=$detectorId,")
        append("filterName=$filterName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, so a request with both fields unset hashes to 0.
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (filterName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFilterRequest

        if (detectorId != other.detectorId) return false
        if (filterName != other.filterName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFilterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var filterName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFilterRequest) : this() {
            this.detectorId = x.detectorId
            this.filterName = x.filterName
        }

        @PublishedApi
        internal fun build(): GetFilterRequest = GetFilterRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
