/*
 * Defines the error raised when a GuardDuty resource is in a conflicting state. Callers fill a
 * Builder through the companion invoke block, and the private constructor reads message and type
 * from it, passing message up to GuardDutyException. The init block then tags the error metadata
 * as a client error. Equality, hashing and toString use the same two fields. copy seeds a fresh
 * Builder from an existing instance, so a block overrides only what it changes.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You can't perform this action on a GuardDuty resource that's in a different state.
 */
public class ConflictException private constructor(builder: Builder) : GuardDutyException(builder.message) {

    public val type: kotlin.String? = builder.type

    /**
     * Runs for every instance, whether made by invoke or by copy, because both paths end in the
     * private constructor.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=${this@ConflictException.message},")
        append("type=${this@ConflictException.type}")
        append(")")
    }

    /**
     * Null fields count as 0. For example, message null and type "x" gives 31*0 + 120 = 120.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) {
            return false
        }

        other as aws.sdk.kotlin.services.guardduty.model.ConflictException

        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var message: kotlin.String? = null

        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ConflictException) : this() {
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ConflictException = aws.sdk.kotlin.services.guardduty.model.ConflictException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
