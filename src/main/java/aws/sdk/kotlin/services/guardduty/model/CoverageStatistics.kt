/*
 * Carries two optional count tables for coverage, one keyed by coverage status and one by resource
 * type, as an immutable value created through its Builder via invoke or copy. Equality, hashing
 * and text form derive from the two maps, so either may be null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the statistics data of the coverage statistics.
 */
public class CoverageStatistics private constructor(builder: Builder) {
    /**
     * Represents coverage statistics count aggregated by coverage status.
     */
    public val countByCoverageStatus: Map<CoverageStatus, Long>? = builder.countByCoverageStatus

    /**
     * Represents coverage statistics count aggregated by resource type.
     */
    public val countByResourceType: Map<ResourceType, Long>? = builder.countByResourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CoverageStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CoverageStatistics(")
        append("countByCoverageStatus=$countByCoverageStatus,")
        append("countByResourceType=$countByResourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map hashes as 0; otherwise the Map contract hashes by entries, so equal contents
        // give equal hashes whatever the map implementation.
        var result = countByCoverageStatus?.hashCode() ?: 0
        result = 31 * result + (countByResourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CoverageStatistics

        // Map equality compares entries, not insertion order, so maps built in different orders
        // still compare equal.
        if (countByCoverageStatus != other.countByCoverageStatus) return false
        if (countByResourceType != other.countByResourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CoverageStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Represents coverage statistics count aggregated by coverage status.
         */
        public var countByCoverageStatus: Map<CoverageStatus, Long>? = null

        /**
         * Represents coverage statistics count aggregated by resource type.
         */
        public var countByResourceType: Map<ResourceType, Long>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CoverageStatistics) : this() {
            // The builder takes the same map references rather than copies, so the new object and
            // the source share them.
            this.countByCoverageStatus = x.countByCoverageStatus
            this.countByResourceType = x.countByResourceType
        }

        @PublishedApi
        internal fun build(): CoverageStatistics = CoverageStatistics(this)

        // Returns the builder as is; no null map is replaced with an empty one.
        internal fun correctErrors(): Builder = this
    }
}
