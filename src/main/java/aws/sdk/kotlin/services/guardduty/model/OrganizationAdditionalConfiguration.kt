/*
 * Pairs an optional additional-configuration name with an optional auto-enable status, both typed
 * as sealed value classes, in an immutable value built through the nested Builder. Construction
 * flows from the companion invoke or copy into Builder.build and then the private constructor.
 * equals and hashCode compare and fold the two fields in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationAdditionalConfiguration private constructor(builder: Builder) {
    public val autoEnable: OrgFeatureStatus? = builder.autoEnable
    public val name: OrgFeatureAdditionalConfiguration? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationAdditionalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationAdditionalConfiguration(")
        append("autoEnable=$autoEnable,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = autoEnable?.hashCode() ?: 0
        // Known values are singleton objects with identity hashing, while SdkUnknown hashes by its
        // string as a data class, so equal configurations hash alike in both cases.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationAdditionalConfiguration

        // Known statuses match by identity as singletons, and SdkUnknown values match by their
        // string.
        if (autoEnable != other.autoEnable) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationAdditionalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoEnable: OrgFeatureStatus? = null
        public var name: OrgFeatureAdditionalConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationAdditionalConfiguration) : this() {
            this.autoEnable = x.autoEnable
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): OrganizationAdditionalConfiguration = OrganizationAdditionalConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
