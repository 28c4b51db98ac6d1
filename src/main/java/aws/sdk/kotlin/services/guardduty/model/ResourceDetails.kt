/*
 * Defines an immutable value that holds one optional instance ARN and can only be created through
 * its Builder. The companion's invoke runs a configuration block on a fresh Builder, and build
 * passes that Builder to the private constructor, which copies its field. copy works the other
 * way: it seeds a Builder from an existing instance, so the block changes only what it sets.
 * Equality, hashing and the string form all depend on that single field.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a resource.
 */
public class ResourceDetails private constructor(builder: Builder) {
    /**
     * The ARN of the instance.
     */
    public val instanceArn: kotlin.String? = builder.instanceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceDetails(")
        append("instanceArn=$instanceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so any two instances without an ARN hash alike and, by equals,
        // are equal.
        var result = instanceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceDetails

        if (instanceArn != other.instanceArn) return false

        return true
    }

    /**
     * Returns a copy of this object, with the changes that block makes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceDetails = Builder(this).apply(block).build()

    /**
     * DSL builder for [ResourceDetails]
     */
    @SdkDsl
    public class Builder {
        /**
         * The ARN of the instance.
         */
        public var instanceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceDetails) : this() {
            this.instanceArn = x.instanceArn
        }

        @PublishedApi
        internal fun build(): ResourceDetails = ResourceDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
