/*
 * Immutable wrapper around a nullable EbsVolumesResult, built through the nested Builder by invoke
 * or copy. Comparison and hashing are delegated entirely to that nested value.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScanEc2InstanceWithFindingsResult private constructor(builder: Builder) {
    public val ebsVolumes: EbsVolumesResult? = builder.ebsVolumes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScanEc2InstanceWithFindingsResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScanEc2InstanceWithFindingsResult(")
        append("ebsVolumes=$ebsVolumes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null nested value hashes to 0; otherwise EbsVolumesResult.hashCode supplies the value.
        var result = ebsVolumes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScanEc2InstanceWithFindingsResult

        // Two wrappers are equal exactly when their nested values are equal, or both are null.
        if (ebsVolumes != other.ebsVolumes) return false

        return true
    }

    /**
     * The copy refers to the same EbsVolumesResult instance unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScanEc2InstanceWithFindingsResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ebsVolumes: EbsVolumesResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScanEc2InstanceWithFindingsResult) : this() {
            this.ebsVolumes = x.ebsVolumes
        }

        @PublishedApi
        internal fun build(): ScanEc2InstanceWithFindingsResult = ScanEc2InstanceWithFindingsResult(this)

        // Returns this builder with nothing changed.
        internal fun correctErrors(): Builder = this
    }
}
