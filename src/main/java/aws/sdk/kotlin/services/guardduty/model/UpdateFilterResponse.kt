/*
 * Carries the single optional name returned from a filter update as an immutable value. It is
 * built by running a block on a Builder through invoke, or on a Builder pre-filled from an
 * existing instance through copy, followed by build. Equality and the hash depend on name alone.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFilterResponse private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFilterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateFilterResponse(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is simply the name's hash, or 0 when name is null; for name = "a" it is 97.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFilterResponse

        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFilterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateFilterResponse) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateFilterResponse = UpdateFilterResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
