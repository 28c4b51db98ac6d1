/*
 * Wraps a single optional OrganizationDetails value in an immutable response built through its
 * nested Builder. The companion invoke applies a block to a new builder, while copy starts from
 * this instance's value. Equality, hashing and toString all depend only on that one field.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationStatisticsResponse private constructor(builder: Builder) {
    public val organizationDetails: OrganizationDetails? = builder.organizationDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOrganizationStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetOrganizationStatisticsResponse(")
        append("organizationDetails=$organizationDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An unset organizationDetails hashes to 0. Otherwise the result is that object's own
        // hash, unchanged.
        var result = organizationDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOrganizationStatisticsResponse

        // Defers to OrganizationDetails equality, so two responses match when their details are
        // equal or both null.
        if (organizationDetails != other.organizationDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetOrganizationStatisticsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationDetails: OrganizationDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationStatisticsResponse) : this() {
            this.organizationDetails = x.organizationDetails
        }

        @PublishedApi
        internal fun build(): GetOrganizationStatisticsResponse = GetOrganizationStatisticsResponse(this)

        // Returns the builder unchanged; no field is checked or filled in here.
        internal fun correctErrors(): Builder = this
    }
}
