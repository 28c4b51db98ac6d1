/*
 * Holds the parameters for updating a filter, where findingCriteria and rank sit alongside the
 * detector and filter names, an action and a description. Every property is nullable and left
 * unchecked. A configuration block runs on a fresh Builder via the companion invoke, or on a
 * Builder seeded from this instance via copy. build then passes that Builder to the private
 * constructor, which reads the values. Equality, hashing and the string form use all six
 * properties in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFilterRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val filterName: kotlin.String? = builder.filterName
    public val action: FilterAction? = builder.action
    public val description: kotlin.String? = builder.description
    public val findingCriteria: FindingCriteria? = builder.findingCriteria
    public val rank: kotlin.Int? = builder.rank

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFilterRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateFilterRequest(")
        append("detectorId=$detectorId,")
        append("filterName=$filterName,")
        append("action=$action,")
        append("description=$description,")
        append("findingCriteria=$findingCriteria,")
        append("rank=$rank")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the six properties as 31 * result + hash, with null counting as 0; since rank is
        // folded last, a request with only rank = 3 hashes to 3.
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (filterName?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (findingCriteria?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Different classes never match, so a value of another type with identical field values is
        // not equal.
        if (other == null || this::class != other::class) return false

        other as UpdateFilterRequest

        if (detectorId != other.detectorId) return false
        if (filterName != other.filterName) return false
        if (action != other.action) return false
        if (description != other.description) return false
        if (findingCriteria != other.findingCriteria) return false
        if (rank != other.rank) return false

        return true
    }

    /**
     * The default empty block returns an equal but separate request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFilterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var filterName: kotlin.String? = null
        public var action: FilterAction? = null
        public var description: kotlin.String? = null
        public var findingCriteria: FindingCriteria? = null
        public var rank: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateFilterRequest) : this() {
            this.detectorId = x.detectorId
            this.filterName = x.filterName
            this.action = x.action
            this.description = x.description
            this.findingCriteria = x.findingCriteria
            this.rank = x.rank
        }

        @PublishedApi
        internal fun build(): UpdateFilterRequest = UpdateFilterRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
