/*
 * Immutable wrapper around a nested OrganizationEbsVolumes value, built through the nested Builder
 * by invoke or copy. equals and hashCode delegate to the nested object, which compares its own
 * autoEnable flag.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationScanEc2InstanceWithFindings private constructor(builder: Builder) {
    public val ebsVolumes: OrganizationEbsVolumes? = builder.ebsVolumes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationScanEc2InstanceWithFindings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationScanEc2InstanceWithFindings(")
        append("ebsVolumes=$ebsVolumes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null nested value hashes to 0; otherwise the nested object's hash is used, for example
        // 1231 when its flag is true.
        var result = ebsVolumes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationScanEc2InstanceWithFindings

        // Uses OrganizationEbsVolumes.equals, so two separately built nested values with the same
        // flag compare equal.
        if (ebsVolumes != other.ebsVolumes) return false

        return true
    }

    /**
     * The copy shares the same nested object, which has only read-only fields, so neither object
     * can change the other's nested value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationScanEc2InstanceWithFindings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ebsVolumes: OrganizationEbsVolumes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationScanEc2InstanceWithFindings) : this() {
            this.ebsVolumes = x.ebsVolumes
        }

        @PublishedApi
        internal fun build(): OrganizationScanEc2InstanceWithFindings = OrganizationScanEc2InstanceWithFindings(this)

        internal fun correctErrors(): Builder = this
    }
}
