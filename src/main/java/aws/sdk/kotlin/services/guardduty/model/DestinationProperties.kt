/*
 * Pairs an optional destination ARN with an optional KMS key ARN in an immutable value built
 * through Builder via invoke or copy. Both are plain strings, so no ARN format is checked when
 * building.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DestinationProperties private constructor(builder: Builder) {
    public val destinationArn: kotlin.String? = builder.destinationArn
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DestinationProperties = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DestinationProperties(")
        append("destinationArn=$destinationArn,")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    /**
     * If destinationArn has hash h and kmsKeyArn is null, the result is 31 * h. If instead only
     * kmsKeyArn is set, the result is just its hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = destinationArn?.hashCode() ?: 0
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DestinationProperties

        if (destinationArn != other.destinationArn) return false
        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    /**
     * copy { kmsKeyArn = null } yields an instance that keeps destinationArn but clears the key,
     * because the builder starts from this instance's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DestinationProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinationArn: kotlin.String? = null
        public var kmsKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DestinationProperties) : this() {
            this.destinationArn = x.destinationArn
            this.kmsKeyArn = x.kmsKeyArn
        }

        @PublishedApi
        internal fun build(): DestinationProperties = DestinationProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
