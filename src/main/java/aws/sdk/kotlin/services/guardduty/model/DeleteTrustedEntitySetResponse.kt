/*
 * Represents the field-free result of deleting a trusted entity set, so all instances compare
 * equal and share one hash. Instances come from the companion invoke, which applies a lambda to an
 * empty Builder and then calls build.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTrustedEntitySetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTrustedEntitySetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteTrustedEntitySetResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTrustedEntitySetResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to copy from the given instance, so this constructor behaves the same
         * as the no-argument one.
         */
        @PublishedApi
        internal constructor(x: DeleteTrustedEntitySetResponse) : this()

        @PublishedApi
        internal fun build(): DeleteTrustedEntitySetResponse = DeleteTrustedEntitySetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
