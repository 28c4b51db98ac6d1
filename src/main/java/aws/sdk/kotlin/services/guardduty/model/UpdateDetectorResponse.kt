/*
 * Models the empty reply to a detector update as an immutable class with no properties, created
 * through the Builder DSL. invoke builds from a fresh Builder and copy from one made from the
 * existing instance. Since the Builder holds nothing, both give a value equal to every other
 * UpdateDetectorResponse.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDetectorResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDetectorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateDetectorResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class; past this check nothing is left to compare, so the result
        // is true.
        if (other == null || this::class != other::class) return false

        other as UpdateDetectorResponse


        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateDetectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDetectorResponse) : this()

        @PublishedApi
        internal fun build(): UpdateDetectorResponse = UpdateDetectorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
