/*
 * Immutable set of organization-wide account counts plus a per-feature breakdown held as
 * OrganizationFeatureStatistics entries. OrganizationDetails carries it. It is built through the
 * nested Builder by invoke or copy. All five fields take part in equals and hashCode in
 * declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationStatistics private constructor(builder: Builder) {
    /**
     * None of these counts is checked against the others when building, so any combination,
     * including negative values or active above total, is accepted.
     */
    public val activeAccountsCount: kotlin.Int? = builder.activeAccountsCount
    /**
     * Element order matters for equality, and null differs from an empty list.
     */
    public val countByFeature: kotlin.collections.List<OrganizationFeatureStatistics>? = builder.countByFeature
    public val enabledAccountsCount: kotlin.Int? = builder.enabledAccountsCount
    public val memberAccountsCount: kotlin.Int? = builder.memberAccountsCount
    public val totalAccountsCount: kotlin.Int? = builder.totalAccountsCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationStatistics(")
        append("activeAccountsCount=$activeAccountsCount,")
        append("countByFeature=$countByFeature,")
        append("enabledAccountsCount=$enabledAccountsCount,")
        append("memberAccountsCount=$memberAccountsCount,")
        append("totalAccountsCount=$totalAccountsCount")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is folded in with a factor of 31. If only activeAccountsCount is 1 and every
        // other field is null, the value grows 1, 31, 961, 29791, 923521 as the four remaining
        // fields are folded in.
        var result = activeAccountsCount?.hashCode() ?: 0
        result = 31 * result + (countByFeature?.hashCode() ?: 0)
        result = 31 * result + (enabledAccountsCount?.hashCode() ?: 0)
        result = 31 * result + (memberAccountsCount?.hashCode() ?: 0)
        result = 31 * result + (totalAccountsCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationStatistics

        if (activeAccountsCount != other.activeAccountsCount) return false
        // Compares the lists element by element through OrganizationFeatureStatistics.equals.
        if (countByFeature != other.countByFeature) return false
        if (enabledAccountsCount != other.enabledAccountsCount) return false
        if (memberAccountsCount != other.memberAccountsCount) return false
        if (totalAccountsCount != other.totalAccountsCount) return false

        return true
    }

    /**
     * Fields not assigned in the block keep this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeAccountsCount: kotlin.Int? = null
        public var countByFeature: kotlin.collections.List<OrganizationFeatureStatistics>? = null
        public var enabledAccountsCount: kotlin.Int? = null
        public var memberAccountsCount: kotlin.Int? = null
        public var totalAccountsCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationStatistics) : this() {
            this.activeAccountsCount = x.activeAccountsCount
            // The list reference is shared with the source object.
            this.countByFeature = x.countByFeature
            this.enabledAccountsCount = x.enabledAccountsCount
            this.memberAccountsCount = x.memberAccountsCount
            this.totalAccountsCount = x.totalAccountsCount
        }

        @PublishedApi
        internal fun build(): OrganizationStatistics = OrganizationStatistics(this)

        internal fun correctErrors(): Builder = this
    }
}
