/*
 * Holds an immutable backup-related record made of a pair of optional values, created only through
 * its mutable Builder. The companion invoke starts from an empty Builder, runs the caller's block
 * on it and calls build, while copy seeds the Builder from an existing instance first, so any
 * field the block leaves alone keeps the source value. Equality and hashing compare both
 * properties by value, and a null property counts as equal only to another null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The database credentials that were used to try to log in to this DB cluster.
 *
 * @property loginAttributes The in-order list of login attempts to this DB cluster.
 * @property remoteIpDetails The remote IP information that was used to try to log in to this DB cluster.
 */
public class RdsLoginAttemptAction private constructor(builder: Builder) {
    public val loginAttributes: List<aws.sdk.kotlin.services.guardduty.model.LoginAttribute>? = builder.loginAttributes

    public val remoteIpDetails: aws.sdk.kotlin.services.guardduty.model.RemoteIpDetails? = builder.remoteIpDetails

    override fun toString(): kotlin.String = buildString {
        append("RdsLoginAttemptAction(")
        append("loginAttributes=$loginAttributes,")
        append("remoteIpDetails=$remoteIpDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null property contributes 0, so with loginAttributes null and remoteIpDetails hashing
        // to h the result is 31 * 0 + h = h.
        var result = loginAttributes?.hashCode() ?: 0
        result = 31 * result + (remoteIpDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class check rejects every other type before the cast below, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as RdsLoginAttemptAction

        if (loginAttributes != other.loginAttributes) return false
        if (remoteIpDetails != other.remoteIpDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RdsLoginAttemptAction {
        // The Builder takes the source's references as they are, so the list and nested details
        // are shared with the copy unless the block replaces them.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsLoginAttemptAction {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var loginAttributes: List<aws.sdk.kotlin.services.guardduty.model.LoginAttribute>? = null

        public var remoteIpDetails: aws.sdk.kotlin.services.guardduty.model.RemoteIpDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RdsLoginAttemptAction) : this() {
            this.loginAttributes = x.loginAttributes
            this.remoteIpDetails = x.remoteIpDetails
        }

        @PublishedApi
        internal fun build(): RdsLoginAttemptAction = RdsLoginAttemptAction(this)

        /**
         * Each call builds a fresh value from the block and overwrites any earlier remoteIpDetails
         * instead of merging into it.
         */
        public fun remoteIpDetails(block: aws.sdk.kotlin.services.guardduty.model.RemoteIpDetails.Builder.() -> kotlin.Unit) {
            this.remoteIpDetails = aws.sdk.kotlin.services.guardduty.model.RemoteIpDetails(block)
        }

        /**
         * Returns the same Builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
