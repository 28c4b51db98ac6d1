/*
 * Immutable pairing of an additional-configuration name with the number of accounts where it is
 * enabled. It is built through the nested Builder by invoke or copy. It serves as the element type
 * of the additionalConfiguration list in OrganizationFeatureStatistics, so its equals and hashCode
 * drive that list's comparison.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationFeatureStatisticsAdditionalConfiguration private constructor(builder: Builder) {
    /**
     * Nullable, so a missing count and a count of 0 are different values.
     */
    public val enabledAccountsCount: kotlin.Int? = builder.enabledAccountsCount
    public val name: OrgFeatureAdditionalConfiguration? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationFeatureStatisticsAdditionalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationFeatureStatisticsAdditionalConfiguration(")
        append("enabledAccountsCount=$enabledAccountsCount,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a count of 4 and a null name, the result is 31*4+0 = 124.
        var result = enabledAccountsCount?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationFeatureStatisticsAdditionalConfiguration

        // Both fields must match. Two nulls count as equal, so two empty instances are equal.
        if (enabledAccountsCount != other.enabledAccountsCount) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Unassigned fields carry over from this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationFeatureStatisticsAdditionalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabledAccountsCount: kotlin.Int? = null
        public var name: OrgFeatureAdditionalConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationFeatureStatisticsAdditionalConfiguration) : this() {
            this.enabledAccountsCount = x.enabledAccountsCount
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): OrganizationFeatureStatisticsAdditionalConfiguration = OrganizationFeatureStatisticsAdditionalConfiguration(this)

        // Returns the same builder; no correction is applied to any field.
        internal fun correctErrors(): Builder = this
    }
}
