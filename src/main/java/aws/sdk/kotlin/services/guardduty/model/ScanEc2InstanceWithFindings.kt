/*
 * Immutable wrapper for one nullable ebsVolumes flag, built through the nested Builder by invoke
 * or copy. Here the field is a plain Boolean, and equals and hashCode depend on it alone.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScanEc2InstanceWithFindings private constructor(builder: Builder) {
    public val ebsVolumes: kotlin.Boolean? = builder.ebsVolumes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScanEc2InstanceWithFindings = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScanEc2InstanceWithFindings(")
        append("ebsVolumes=$ebsVolumes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null gives 0, true gives 1231 and false gives 1237, so all three states hash apart.
        var result = ebsVolumes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanEc2InstanceWithFindings

        // A null flag matches only another null flag.
        if (ebsVolumes != other.ebsVolumes) return false

        return true
    }

    /**
     * Fields not assigned in the block keep this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanEc2InstanceWithFindings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ebsVolumes: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScanEc2InstanceWithFindings) : this() {
            this.ebsVolumes = x.ebsVolumes
        }

        @PublishedApi
        internal fun build(): ScanEc2InstanceWithFindings = ScanEc2InstanceWithFindings(this)

        internal fun correctErrors(): Builder = this
    }
}
