/*
 * Carries one page of a filter listing (the filter names plus a continuation token) as an
 * immutable value built from the nested Builder. Construction runs through Builder.build into the
 * private constructor. It starts either from a fresh builder via the companion invoke or from a
 * builder seeded with an existing instance via copy.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFiltersResponse private constructor(builder: Builder) {
    public val filterNames: kotlin.collections.List<kotlin.String>? = builder.filterNames
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFiltersResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListFiltersResponse(")
        append("filterNames=$filterNames,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = filterNames?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFiltersResponse

        // List equality is by content and order, so two responses whose name lists hold the same
        // strings in the same order compare equal even when they are different list objects; a
        // null list never equals an empty one.
        if (filterNames != other.filterNames) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFiltersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterNames: kotlin.collections.List<kotlin.String>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFiltersResponse) : this() {
            this.filterNames = x.filterNames
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFiltersResponse = ListFiltersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
