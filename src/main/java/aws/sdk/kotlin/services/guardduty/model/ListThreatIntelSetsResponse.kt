/*
 * Carries one page of threat intel set ids and the token for the next page as an immutable value
 * built from the nested Builder. Unlike the request types, nextToken is declared first here, and
 * toString, hashCode and equals all follow that order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThreatIntelSetsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val threatIntelSetIds: kotlin.collections.List<kotlin.String>? = builder.threatIntelSetIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListThreatIntelSetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListThreatIntelSetsResponse(")
        append("nextToken=$nextToken,")
        append("threatIntelSetIds=$threatIntelSetIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Because nextToken is folded first, its hash is multiplied by 31 once the list is added.
        // With a null list, the result is exactly 31 times the token's hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (threatIntelSetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListThreatIntelSetsResponse

        if (nextToken != other.nextToken) return false
        if (threatIntelSetIds != other.threatIntelSetIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListThreatIntelSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var threatIntelSetIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Copies both references from an existing response so that copy can start from its current
        // values.
        @PublishedApi
        internal constructor(x: ListThreatIntelSetsResponse) : this() {
            this.nextToken = x.nextToken
            this.threatIntelSetIds = x.threatIntelSetIds
        }

        @PublishedApi
        internal fun build(): ListThreatIntelSetsResponse = ListThreatIntelSetsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
