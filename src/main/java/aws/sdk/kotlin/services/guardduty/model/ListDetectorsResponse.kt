/*
 * Returns one page of detector ids with an optional token for the next page, as an immutable
 * response built through its nested Builder. The token is the value a follow-up
 * ListDetectorsRequest can carry in its own nextToken field.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDetectorsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct: equals treats them as different, and hashCode gives 0
     * only for null.
     */
    public val detectorIds: kotlin.collections.List<kotlin.String>? = builder.detectorIds
    /**
     * Kept as an opaque string; this class does not test whether more pages remain.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDetectorsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDetectorsResponse(")
        append("detectorIds=$detectorIds,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With ids ["a"] and no token, the result is the list's hash times 31, plus 0 for the null
        // token.
        var result = detectorIds?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDetectorsResponse

        if (detectorIds != other.detectorIds) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDetectorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorIds: kotlin.collections.List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDetectorsResponse) : this() {
            this.detectorIds = x.detectorIds
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDetectorsResponse = ListDetectorsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
