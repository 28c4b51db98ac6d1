/*
 * Holds an optional sort key and sort order for coverage results as an immutable value, made only
 * through its Builder via the companion invoke or copy; equality, hashing and text form rest on
 * these two fields alone.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the criteria to be used to sort coverage results.
 */
public class CoverageSortCriteria private constructor(builder: Builder) {
    /**
     * Represents the sort key attribute.
     */
    public val attributeName: CoverageSortKey? = builder.attributeName

    /**
     * Order by which the sorted results are displayed.
     */
    public val orderBy: OrderBy? = builder.orderBy

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields start null, so an empty block yields
         * criteria with both fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CoverageSortCriteria = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CoverageSortCriteria(")
        append("attributeName=$attributeName,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so equal field pairs always hash alike, matching equals.
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so only another CoverageSortCriteria can be equal.
        if (other == null || this::class != other::class) return false

        other as CoverageSortCriteria

        if (attributeName != other.attributeName) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block overwrite chosen fields and builds a new
     * object; the receiver stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CoverageSortCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Represents the sort key attribute.
         */
        public var attributeName: CoverageSortKey? = null

        /**
         * Order by which the sorted results are displayed.
         */
        public var orderBy: OrderBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CoverageSortCriteria) : this() {
            this.attributeName = x.attributeName
            this.orderBy = x.orderBy
        }

        @PublishedApi
        internal fun build(): CoverageSortCriteria = CoverageSortCriteria(this)

        internal fun correctErrors(): Builder = this
    }
}
