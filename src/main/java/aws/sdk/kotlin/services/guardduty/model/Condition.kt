/*
 * Holds a set of optional comparison operands, two string lists and four Long bounds, as an
 * immutable value. Instances come only from Builder: invoke starts from an all-null builder, and
 * copy starts from one seeded with an existing instance. Both run the caller's block before build
 * passes the builder to the private constructor. Nothing checks that the bounds are consistent or
 * that any field is set, so an all-null Condition builds without error.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Condition private constructor(builder: Builder) {
    public val equals: kotlin.collections.List<kotlin.String>? = builder.equals
    public val notEquals: kotlin.collections.List<kotlin.String>? = builder.notEquals
    public val greaterThan: kotlin.Long? = builder.greaterThan
    public val greaterThanOrEqual: kotlin.Long? = builder.greaterThanOrEqual
    public val lessThan: kotlin.Long? = builder.lessThan
    public val lessThanOrEqual: kotlin.Long? = builder.lessThanOrEqual

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Condition(")
        append("equals=$equals,")
        append("notEquals=$notEquals,")
        append("greaterThan=$greaterThan,")
        append("greaterThanOrEqual=$greaterThanOrEqual,")
        append("lessThan=$lessThan,")
        append("lessThanOrEqual=$lessThanOrEqual")
        append(")")
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, counting null as 0. For
     * example, with only lessThan = 5 the steps give 0, 0, 0, 0, 5 and then 31 * 5 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = equals?.hashCode() ?: 0
        result = 31 * result + (notEquals?.hashCode() ?: 0)
        result = 31 * result + (greaterThan?.hashCode() ?: 0)
        result = 31 * result + (greaterThanOrEqual?.hashCode() ?: 0)
        result = 31 * result + (lessThan?.hashCode() ?: 0)
        result = 31 * result + (lessThanOrEqual?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        // List fields compare element by element in order, so ["a","b"] and ["b","a"] are unequal.
        if (equals != other.equals) return false
        if (notEquals != other.notEquals) return false
        if (greaterThan != other.greaterThan) return false
        if (greaterThanOrEqual != other.greaterThanOrEqual) return false
        if (lessThan != other.lessThan) return false
        if (lessThanOrEqual != other.lessThanOrEqual) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Condition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var equals: kotlin.collections.List<kotlin.String>? = null
        public var notEquals: kotlin.collections.List<kotlin.String>? = null
        public var greaterThan: kotlin.Long? = null
        public var greaterThanOrEqual: kotlin.Long? = null
        public var lessThan: kotlin.Long? = null
        public var lessThanOrEqual: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Condition) : this() {
            // The list references are carried over as they are, so the copy and the source share
            // the same list objects.
            this.equals = x.equals
            this.notEquals = x.notEquals
            this.greaterThan = x.greaterThan
            this.greaterThanOrEqual = x.greaterThanOrEqual
            this.lessThan = x.lessThan
            this.lessThanOrEqual = x.lessThanOrEqual
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        internal fun correctErrors(): Builder = this
    }
}
