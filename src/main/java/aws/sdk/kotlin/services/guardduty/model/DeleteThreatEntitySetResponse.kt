/*
 * Represents the empty result of deleting a threat entity set. The type has no fields, so every
 * instance carries the same content. Like the request types, it is made by filling a Builder
 * through the companion invoke and then calling build.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteThreatEntitySetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteThreatEntitySetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteThreatEntitySetResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // There are no fields to hash, so every instance gets the class's hash, which agrees with
        // equals treating any two instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteThreatEntitySetResponse


        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteThreatEntitySetResponse) : this()

        @PublishedApi
        internal fun build(): DeleteThreatEntitySetResponse = DeleteThreatEntitySetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
