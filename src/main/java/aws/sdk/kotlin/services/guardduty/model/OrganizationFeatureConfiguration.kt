/*
 * Immutable description of one organization feature setting: the feature name, its auto-enable
 * status and an optional list of additional configuration entries. Values are collected in the
 * mutable Builder and fixed when the private constructor reads them. copy follows the same path,
 * starting from an existing instance. Equality and hashing cover all three fields, and the list is
 * compared element by element.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationFeatureConfiguration private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values here: null hashes to 0, while an empty list
     * hashes to 1 under the List contract, and the two are never equal.
     */
    public val additionalConfiguration: kotlin.collections.List<OrganizationAdditionalConfiguration>? = builder.additionalConfiguration
    public val autoEnable: OrgFeatureStatus? = builder.autoEnable
    public val name: OrgFeature? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationFeatureConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationFeatureConfiguration(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("autoEnable=$autoEnable,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = additionalConfiguration?.hashCode() ?: 0
        result = 31 * result + (autoEnable?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationFeatureConfiguration

        // List equality depends on order, so the same entries in a different order make two
        // configurations unequal.
        if (additionalConfiguration != other.additionalConfiguration) return false
        if (autoEnable != other.autoEnable) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block leaves alone keep the source object's values, including the same list
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationFeatureConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalConfiguration: kotlin.collections.List<OrganizationAdditionalConfiguration>? = null
        public var autoEnable: OrgFeatureStatus? = null
        public var name: OrgFeature? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationFeatureConfiguration) : this() {
            // The list reference is shared with the source object rather than copied.
            this.additionalConfiguration = x.additionalConfiguration
            this.autoEnable = x.autoEnable
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): OrganizationFeatureConfiguration = OrganizationFeatureConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
