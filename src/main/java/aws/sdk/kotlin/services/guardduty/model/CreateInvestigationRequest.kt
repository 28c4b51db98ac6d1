/*
 * Carries three optional strings, a client token, a detector id and a trigger prompt, as an
 * immutable request value built through its nested Builder. The companion invoke and the copy
 * method both apply a caller block to a Builder and then call build, which passes the builder to
 * the private constructor. copy first seeds the builder from the current instance, so unchanged
 * fields are kept. No field is required here, so a request with every field null builds without
 * error.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateInvestigationRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val detectorId: kotlin.String? = builder.detectorId
    public val triggerPrompt: kotlin.String? = builder.triggerPrompt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateInvestigationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateInvestigationRequest(")
        append("clientToken=$clientToken,")
        append("detectorId=$detectorId,")
        append("triggerPrompt=$triggerPrompt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (triggerPrompt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateInvestigationRequest

        if (clientToken != other.clientToken) return false
        if (detectorId != other.detectorId) return false
        if (triggerPrompt != other.triggerPrompt) return false

        return true
    }

    /**
     * Because copy is public and inline, it can call the Builder constructor and build only
     * because both are marked PublishedApi.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateInvestigationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var detectorId: kotlin.String? = null
        public var triggerPrompt: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateInvestigationRequest) : this() {
            this.clientToken = x.clientToken
            this.detectorId = x.detectorId
            this.triggerPrompt = x.triggerPrompt
        }

        @PublishedApi
        internal fun build(): CreateInvestigationRequest = CreateInvestigationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
