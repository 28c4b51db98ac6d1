/*
 * Wraps one optional investigation id in an immutable value. Its only construction paths are
 * invoke and copy, and both configure a Builder through a block and finish with build.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateInvestigationResponse private constructor(builder: Builder) {
    public val investigationId: kotlin.String? = builder.investigationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInvestigationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateInvestigationResponse(")
        append("investigationId=$investigationId")
        append(")")
    }

    /**
     * With investigationId null the hash is 0. Otherwise it is the string's own hash, so equal ids
     * give equal hashes, as equals requires.
     */
    override fun hashCode(): kotlin.Int {
        var result = investigationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only another
        // CreateInvestigationResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateInvestigationResponse

        if (investigationId != other.investigationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateInvestigationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var investigationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInvestigationResponse) : this() {
            this.investigationId = x.investigationId
        }

        @PublishedApi
        internal fun build(): CreateInvestigationResponse = CreateInvestigationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
