/*
 * Immutable holder pairing optional organization statistics with an optional update time.
 * Instances are built only through the nested Builder, either from scratch via the companion
 * invoke or seeded from an existing object via copy. The private constructor reads each builder
 * field once, so changing a builder afterwards never alters an object it already built. equals and
 * hashCode cover both fields and treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationDetails private constructor(builder: Builder) {
    public val organizationStatistics: OrganizationStatistics? = builder.organizationStatistics
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationDetails(")
        append("organizationStatistics=$organizationStatistics,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls hash to 0. With a statistics hash of 2 and an updatedAt hash of 5, the result is
        // 31*2+5 = 67, and Int overflow simply wraps.
        var result = organizationStatistics?.hashCode() ?: 0
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes rejects any object that is not an OrganizationDetails
        // before the cast below.
        if (other == null || this::class != other::class) return false

        other as OrganizationDetails

        if (organizationStatistics != other.organizationStatistics) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationStatistics: OrganizationStatistics? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationDetails) : this() {
            this.organizationStatistics = x.organizationStatistics
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): OrganizationDetails = OrganizationDetails(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
