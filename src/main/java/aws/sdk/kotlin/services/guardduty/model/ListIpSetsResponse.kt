/*
 * Carries a page of IP set ids and a continuation token as an immutable value. It is created only
 * through the nested Builder, either fresh via the companion invoke or seeded from an instance via
 * copy.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListIpSetsResponse private constructor(builder: Builder) {
    public val ipSetIds: kotlin.collections.List<kotlin.String>? = builder.ipSetIds
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListIpSetsResponse = Builder().apply(block).build()
    }

    /**
     * Prints both fields, with a null value shown as the text null, for example
     * ListIpSetsResponse(ipSetIds=[a, b],nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ListIpSetsResponse(")
        append("ipSetIds=$ipSetIds,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = ipSetIds?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check rejects any other type before the cast below runs, so that cast
        // cannot throw.
        if (other == null || this::class != other::class) return false

        other as ListIpSetsResponse

        if (ipSetIds != other.ipSetIds) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Applies the block to a builder already holding this instance's values, so only the
     * properties the block assigns differ in the result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListIpSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipSetIds: kotlin.collections.List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIpSetsResponse) : this() {
            this.ipSetIds = x.ipSetIds
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIpSetsResponse = ListIpSetsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
