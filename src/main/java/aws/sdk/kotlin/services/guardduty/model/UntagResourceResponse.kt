/*
 * Represents the result of untagging a resource as an immutable value that carries no fields. The
 * companion invoke and copy both run a Builder block and then call build, so construction always
 * goes through the Builder. Without any state, any two instances compare equal, hash alike and
 * print as "UntagResourceResponse()".
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields, hashing by class keeps the hash consistent with equals, which treats all
        // instances of this class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceResponse


        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UntagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
