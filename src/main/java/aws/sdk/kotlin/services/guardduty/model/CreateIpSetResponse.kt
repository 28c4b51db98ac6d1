/*
 * Wraps the optional id of a created IP set in an immutable value built through Builder via invoke
 * or copy. Equality, hashing and toString are defined on that single field.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIpSetResponse private constructor(builder: Builder) {
    public val ipSetId: kotlin.String? = builder.ipSetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIpSetResponse = Builder().apply(block).build()
    }

    /**
     * For an id of abc the output reads CreateIpSetResponse(ipSetId=abc), and a null id prints as
     * ipSetId=null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateIpSetResponse(")
        append("ipSetId=$ipSetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = ipSetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpSetResponse

        if (ipSetId != other.ipSetId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new but equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIpSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ipSetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIpSetResponse) : this() {
            this.ipSetId = x.ipSetId
        }

        @PublishedApi
        internal fun build(): CreateIpSetResponse = CreateIpSetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
