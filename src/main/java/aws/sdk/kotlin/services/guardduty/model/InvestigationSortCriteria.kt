package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Filter criteria for sorting investigations. Supports single-field sorting with the following options:
 * - Sort by investigation attributes
 * - Ascending or descending order
 */
public class InvestigationSortCriteria private constructor(builder: Builder) {
    /**
     * Field name to sort investigations by. Valid values are:
     * - STATUS
     * - START_TIME
     * - END_TIME
     * - RISK_LEVEL
     * - CONFIDENCE
     */
    public val attributeName: InvestigationSortField? = builder.attributeName

    /**
     * Order used to sort investigations.
     */
    public val orderBy: OrderBy? = builder.orderBy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvestigationSortCriteria = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvestigationSortCriteria(")
        append("attributeName=$attributeName,")
        append("orderBy=$orderBy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, keeping hashCode consistent with equals when fields are
        // unset.
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvestigationSortCriteria

        if (attributeName != other.attributeName) return false
        if (orderBy != other.orderBy) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only sets what changes; with the default
     * empty block the result equals this one but is a new object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvestigationSortCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Field name to sort investigations by. Valid values are:
         * - STATUS
         * - START_TIME
         * - END_TIME
         * - RISK_LEVEL
         * - CONFIDENCE
         */
        public var attributeName: aws.sdk.kotlin.services.guardduty.model.InvestigationSortField? = null

        /**
         * Order used to sort investigations.
         */
        public var orderBy: aws.sdk.kotlin.services.guardduty.model.OrderBy? = null

        // Marked @PublishedApi because the public inline invoke and copy call these constructors
        // from the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.InvestigationSortCriteria) : this() {
            this.attributeName = x.attributeName
            this.orderBy = x.orderBy
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.InvestigationSortCriteria = InvestigationSortCriteria(this)

        // Returns the builder unchanged: both fields are nullable, so nothing needs defaulting
        // before building.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
