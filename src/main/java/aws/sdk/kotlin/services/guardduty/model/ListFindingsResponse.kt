/*
 * Holds one page of finding ids together with the token for the next page, as an immutable value
 * produced by the nested Builder. The builder's fields are plain mutable properties. build hands
 * the builder to the private constructor, which copies each reference into a read-only property.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFindingsResponse private constructor(builder: Builder) {
    public val findingIds: kotlin.collections.List<kotlin.String>? = builder.findingIds
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFindingsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFindingsResponse(")
        append("findingIds=$findingIds,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both fields null the result is 0. When only nextToken is set, the result equals its
        // string hash, since 31*0 adds nothing.
        var result = findingIds?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFindingsResponse

        if (findingIds != other.findingIds) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFindingsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var findingIds: kotlin.collections.List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFindingsResponse) : this() {
            this.findingIds = x.findingIds
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFindingsResponse = ListFindingsResponse(this)

        // Returns the same builder untouched, so calling it before build changes no field.
        internal fun correctErrors(): Builder = this
    }
}
