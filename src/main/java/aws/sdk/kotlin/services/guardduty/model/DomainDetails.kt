/*
 * Wraps one optional domain string in an immutable value that is created only through the nested
 * Builder. The companion invoke and copy both run a caller lambda on a Builder and then call
 * build, which copies the domain into the new instance once. Equality, hashing and toString depend
 * on domain alone.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the domain.
 */
public class DomainDetails private constructor(builder: Builder) {
    /**
     * The domain information.
     */
    public val domain: String? = builder.domain

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DomainDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainDetails(")
        append("domain=$domain")
        append(")")
    }

    override fun hashCode(): Int {
        // A null domain hashes to 0, which matches equals, where two null domains compare equal.
        var result = domain?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainDetails

        if (domain != other.domain) return false

        return true
    }

    /**
     * Starts from this instance's domain, so the default empty block gives an equal but separate
     * object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DomainDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The domain information.
         */
        public var domain: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DomainDetails) : this() {
            this.domain = x.domain
        }

        @PublishedApi
        internal fun build(): DomainDetails = DomainDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
