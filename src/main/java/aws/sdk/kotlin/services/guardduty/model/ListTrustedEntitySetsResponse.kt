/*
 * Holds one page of trusted entity set ids and a continuation token as an immutable value
 * assembled through the nested Builder. nextToken is declared before the id list, and every
 * generated member follows that order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrustedEntitySetsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val trustedEntitySetIds: kotlin.collections.List<kotlin.String>? = builder.trustedEntitySetIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrustedEntitySetsResponse = Builder().apply(block).build()
    }

    /**
     * The text lists the token and then the ids, e.g.
     * ListTrustedEntitySetsResponse(nextToken=null,trustedEntitySetIds=[]).
     */
    override fun toString(): kotlin.String = buildString {
        append("ListTrustedEntitySetsResponse(")
        append("nextToken=$nextToken,")
        append("trustedEntitySetIds=$trustedEntitySetIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (trustedEntitySetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrustedEntitySetsResponse

        // Comparison uses ==, so a null id list never equals an empty list, while two lists with
        // the same ids in the same order do.
        if (nextToken != other.nextToken) return false
        if (trustedEntitySetIds != other.trustedEntitySetIds) return false

        return true
    }

    /**
     * An empty block returns a new instance equal to this one but not identical to it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrustedEntitySetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var trustedEntitySetIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrustedEntitySetsResponse) : this() {
            this.nextToken = x.nextToken
            this.trustedEntitySetIds = x.trustedEntitySetIds
        }

        @PublishedApi
        internal fun build(): ListTrustedEntitySetsResponse = ListTrustedEntitySetsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
