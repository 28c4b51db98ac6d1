/*
 * Describes the optional inputs for listing trusted entity sets (a detector id, a page size and a
 * continuation token) as an immutable value. Values are staged on the nested Builder and fixed
 * when build passes that builder to the private constructor. The companion invoke starts from an
 * empty builder, while copy starts from one filled with this instance's values.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrustedEntitySetsRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTrustedEntitySetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTrustedEntitySetsRequest(")
        append("detectorId=$detectorId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Identity short-circuits first. After the exact class check the cast cannot fail, and
        // fields are compared with ==, so two nulls count as equal.
        if (other == null || this::class != other::class) return false

        other as ListTrustedEntitySetsRequest

        if (detectorId != other.detectorId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTrustedEntitySetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrustedEntitySetsRequest) : this() {
            this.detectorId = x.detectorId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTrustedEntitySetsRequest = ListTrustedEntitySetsRequest(this)

        // Hands back the same builder unchanged, leaving every field as it was.
        internal fun correctErrors(): Builder = this
    }
}
