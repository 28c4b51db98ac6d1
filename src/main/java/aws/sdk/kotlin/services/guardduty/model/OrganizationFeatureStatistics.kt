/*
 * Immutable statistic for one feature: its name, the number of accounts where it is enabled and
 * optional per-additional-configuration counts. Objects are built through the nested Builder by
 * invoke or copy and are compared and hashed on all three fields. OrganizationStatistics holds a
 * list of these.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationFeatureStatistics private constructor(builder: Builder) {
    public val additionalConfiguration: kotlin.collections.List<OrganizationFeatureStatisticsAdditionalConfiguration>? = builder.additionalConfiguration
    /**
     * This count is nullable, so an absent count stays distinct from a count of 0 in both equals
     * and hashCode.
     */
    public val enabledAccountsCount: kotlin.Int? = builder.enabledAccountsCount
    public val name: OrgFeature? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationFeatureStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationFeatureStatistics(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("enabledAccountsCount=$enabledAccountsCount,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = additionalConfiguration?.hashCode() ?: 0
        // A Kotlin Int hashes to itself. With additionalConfiguration null, enabledAccountsCount 3
        // and name null, the fold gives 0, then 31*0+3 = 3, then 31*3+0 = 93.
        result = 31 * result + (enabledAccountsCount?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationFeatureStatistics

        // Each list element is compared through
        // OrganizationFeatureStatisticsAdditionalConfiguration.equals, in order.
        if (additionalConfiguration != other.additionalConfiguration) return false
        if (enabledAccountsCount != other.enabledAccountsCount) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Builds a new instance from this object's values plus whatever the block assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationFeatureStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalConfiguration: kotlin.collections.List<OrganizationFeatureStatisticsAdditionalConfiguration>? = null
        public var enabledAccountsCount: kotlin.Int? = null
        public var name: OrgFeature? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationFeatureStatistics) : this() {
            // The list is shared by reference with the source, not duplicated.
            this.additionalConfiguration = x.additionalConfiguration
            this.enabledAccountsCount = x.enabledAccountsCount
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): OrganizationFeatureStatistics = OrganizationFeatureStatistics(this)

        internal fun correctErrors(): Builder = this
    }
}
