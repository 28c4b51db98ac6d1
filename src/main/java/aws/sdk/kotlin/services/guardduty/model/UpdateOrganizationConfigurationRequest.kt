/*
 * Holds the settings for updating an organization configuration: an auto-enable flag, a member
 * auto-enable setting, data source settings, a detector ID and a feature list, all nullable and
 * unchecked here. A block given to the companion invoke fills a fresh Builder. build passes that
 * Builder to the private constructor, which reads each property into a read-only field. copy takes
 * the same path, starting from a Builder filled with this instance's values. equals, hashCode and
 * toString all cover the five properties in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateOrganizationConfigurationRequest private constructor(builder: Builder) {
    public val autoEnable: kotlin.Boolean? = builder.autoEnable
    public val autoEnableOrganizationMembers: AutoEnableMembers? = builder.autoEnableOrganizationMembers
    public val dataSources: OrganizationDataSourceConfigurations? = builder.dataSources
    public val detectorId: kotlin.String? = builder.detectorId
    public val features: kotlin.collections.List<OrganizationFeatureConfiguration>? = builder.features

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateOrganizationConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateOrganizationConfigurationRequest(")
        append("autoEnable=$autoEnable,")
        append("autoEnableOrganizationMembers=$autoEnableOrganizationMembers,")
        append("dataSources=$dataSources,")
        append("detectorId=$detectorId,")
        append("features=$features")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds properties as 31 * result + hash with 0 for null; with only autoEnable = true,
        // 1231 is multiplied by 31 four times, giving 1136854351.
        var result = autoEnable?.hashCode() ?: 0
        result = 31 * result + (autoEnableOrganizationMembers?.hashCode() ?: 0)
        result = 31 * result + (dataSources?.hashCode() ?: 0)
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateOrganizationConfigurationRequest

        if (autoEnable != other.autoEnable) return false
        if (autoEnableOrganizationMembers != other.autoEnableOrganizationMembers) return false
        if (dataSources != other.dataSources) return false
        if (detectorId != other.detectorId) return false
        // features uses List equality, so lists with the same elements in the same order compare
        // equal.
        if (features != other.features) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateOrganizationConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoEnable: kotlin.Boolean? = null
        public var autoEnableOrganizationMembers: AutoEnableMembers? = null
        public var dataSources: OrganizationDataSourceConfigurations? = null
        public var detectorId: kotlin.String? = null
        public var features: kotlin.collections.List<OrganizationFeatureConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateOrganizationConfigurationRequest) : this() {
            this.autoEnable = x.autoEnable
            this.autoEnableOrganizationMembers = x.autoEnableOrganizationMembers
            this.dataSources = x.dataSources
            this.detectorId = x.detectorId
            this.features = x.features
        }

        @PublishedApi
        internal fun build(): UpdateOrganizationConfigurationRequest = UpdateOrganizationConfigurationRequest(this)

        // Returns the builder itself without changing any property.
        internal fun correctErrors(): Builder = this
    }
}
