/*
 * Immutable sort request pairing a free-form attribute name with an OrderBy value. It is built
 * through the nested Builder by invoke or copy. Both fields are optional, and neither is checked
 * when building.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SortCriteria private constructor(builder: Builder) {
    /**
     * Any string is accepted, including empty, and equality treats it case-sensitively.
     */
    public val attributeName: kotlin.String? = builder.attributeName
    public val orderBy: OrderBy? = builder.orderBy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SortCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SortCriteria(")
        append("attributeName=$attributeName,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributeName?.hashCode() ?: 0
        // With attributeName "a" (hash 97) and orderBy null, the result is 31*97+0 = 3007.
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SortCriteria

        if (attributeName != other.attributeName) return false
        // Delegates to OrderBy.equals.
        if (orderBy != other.orderBy) return false

        return true
    }

    /**
     * Unassigned fields carry over from this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SortCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributeName: kotlin.String? = null
        public var orderBy: OrderBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SortCriteria) : this() {
            this.attributeName = x.attributeName
            this.orderBy = x.orderBy
        }

        @PublishedApi
        internal fun build(): SortCriteria = SortCriteria(this)

        internal fun correctErrors(): Builder = this
    }
}
