/*
 * Holds a query filter as an optional map from property names to conditions, created only through
 * Builder. The companion invoke and copy both run a configuration block on a Builder and call
 * build, which reads the builder's criterion once. Equality, hashing and the string form all
 * depend on that one map.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * Represents a map of finding properties that match specified conditions and values when querying findings.
 */
public class FindingCriteria private constructor(builder: Builder) {
    /**
     * Null when never set; an empty map is a separate non-null value and does not equal null.
     */
    public val criterion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.guardduty.model.Condition>? = builder.criterion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.FindingCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingCriteria(")
        append("criterion=$criterion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null map hashes to 0, so two instances without criteria get the same hash and compare
        // equal.
        var result = criterion?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same class, not just a subtype.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.FindingCriteria

        if (criterion != other.criterion) return false

        return true
    }

    /**
     * Builder(this) starts from the current map, so an empty block gives an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.FindingCriteria = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var criterion: kotlin.collections.Map<kotlin.String, aws.sdk.kotlin.services.guardduty.model.Condition>? = null

        @PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.FindingCriteria) : this() {
            criterion = x.criterion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.FindingCriteria = FindingCriteria(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
