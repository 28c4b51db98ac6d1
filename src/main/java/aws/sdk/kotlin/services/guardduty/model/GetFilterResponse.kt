/*
 * Carries six optional attributes returned for a filter: action, description, finding criteria,
 * name, rank and tags. They sit in an immutable value. Each field is read from a Builder once, at
 * construction, so later changes to that builder do not reach a built response. The companion
 * invoke builds from a fresh builder and copy rebuilds from this one. toString, hashCode and
 * equals each cover all six fields in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFilterResponse private constructor(builder: Builder) {
    public val action: FilterAction? = builder.action
    public val description: kotlin.String? = builder.description
    public val findingCriteria: FindingCriteria? = builder.findingCriteria
    public val name: kotlin.String? = builder.name
    public val rank: kotlin.Int? = builder.rank
    /**
     * Holds the map the builder held when build ran. Equality and hashing defer to that map's own
     * equals and hashCode.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFilterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetFilterResponse(")
        append("action=$action,")
        append("description=$description,")
        append("findingCriteria=$findingCriteria,")
        append("name=$name,")
        append("rank=$rank,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, with null
     * counting as 0. Example: with only rank = 1 set, the result stays 0 through name, becomes 1
     * at rank, and becomes 31 after tags adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (findingCriteria?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other class is never equal, even if it has
        // matching fields.
        if (other == null || this::class != other::class) return false

        other as GetFilterResponse

        if (action != other.action) return false
        if (description != other.description) return false
        if (findingCriteria != other.findingCriteria) return false
        if (name != other.name) return false
        if (rank != other.rank) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFilterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: FilterAction? = null
        public var description: kotlin.String? = null
        public var findingCriteria: FindingCriteria? = null
        public var name: kotlin.String? = null
        public var rank: kotlin.Int? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFilterResponse) : this() {
            this.action = x.action
            this.description = x.description
            this.findingCriteria = x.findingCriteria
            this.name = x.name
            this.rank = x.rank
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetFilterResponse = GetFilterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
