/*
 * Models the service's not-found error as an exception that carries an optional message and error
 * type, built like the model types. invoke fills a fresh Builder through a block, build hands it
 * to the private constructor, and copy seeds a Builder from an existing exception. The message is
 * passed to the GuardDutyException superclass, while type is held here.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : GuardDutyException(builder.message) {
    /**
     * The error type.
     */
    public val type: kotlin.String? = builder.type

    init {
        // Runs for every instance, including those made by copy, so each one is tagged as a Client
        // error in its metadata however it was built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        // Folds type in with the usual multiply-by-31 step; for example, a null message and a type
        // whose hash is 5 give 31 * 0 + 5 = 5.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        // Only message and type are compared, so two separately thrown exceptions with the same
        // values are equal despite their different stack traces.
        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Returns a copy of this object, with the changes that block makes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    /**
     * DSL builder for [ResourceNotFoundException]
     */
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         * The error type.
         */
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
