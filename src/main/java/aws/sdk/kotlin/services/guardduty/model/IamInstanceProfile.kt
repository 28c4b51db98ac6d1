/*
 * Carries a nullable profile ARN and ID as an immutable pair, created only by applying a block to
 * the nested Builder and calling build. The private constructor reads both Builder fields at that
 * moment, so later changes to the Builder leave the built instance unchanged. Copy seeds a new
 * Builder with the current ARN and ID before the block runs. Equality, hashing and toString use
 * arn, then id.
 */
package aws.sdk.kotlin.services.guardduty.model

public class IamInstanceProfile private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfile = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IamInstanceProfile(")
        append("arn=$arn,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // Id is mixed in after arn, so swapping the two strings generally changes the hash, and a
        // null on either side adds 0.
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IamInstanceProfile

        if (arn != other.arn) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfile = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The profile ARN of the EC2 instance.
         */
        public var arn: String? = null

        /**
         * The profile ID of the EC2 instance.
         */
        public var id: String? = null

        // Marked PublishedApi so that public inline functions may call this internal constructor.
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.IamInstanceProfile) : this() {
            this.arn = x.arn
            this.id = x.id
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.IamInstanceProfile = aws.sdk.kotlin.services.guardduty.model.IamInstanceProfile(this)

        internal fun correctErrors(): Builder = this
    }
}
