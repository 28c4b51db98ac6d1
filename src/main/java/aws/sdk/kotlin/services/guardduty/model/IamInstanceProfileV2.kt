/*
 * Holds a nullable list of EC2 instance identifiers in an immutable wrapper built through the
 * nested Builder. The companion invoke and copy both end in build, which hands the Builder to the
 * private constructor; copy first seeds the Builder from the current instance. Equality, hashing
 * and toString delegate to the list itself, so two wrappers are equal when their lists hold equal
 * elements in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * Contains information about the EC2 instance profile.
 */
public class IamInstanceProfileV2 private constructor(builder: Builder) {
    /**
     * The identifiers of the EC2 instances.
     */
    public val ec2InstanceUids: List<String>? = builder.ec2InstanceUids

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfileV2 = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IamInstanceProfileV2(")
        append("ec2InstanceUids=$ec2InstanceUids")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ec2InstanceUids?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IamInstanceProfileV2

        if (ec2InstanceUids != other.ec2InstanceUids) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfileV2 = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifiers of the EC2 instances.
         */
        public var ec2InstanceUids: List<String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.IamInstanceProfileV2) : this() {
            // This assigns the same list reference rather than a new list, so the original and the
            // copy share one list object unless the block replaces it.
            this.ec2InstanceUids = x.ec2InstanceUids
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfileV2 = aws.sdk.kotlin.services.guardduty.model.IamInstanceProfileV2(this)

        internal fun correctErrors(): Builder = this
    }
}
