/*
 * Immutable input of the accept-invitation call: the detectorId, invitationId and masterId
 * strings, built through the DSL Builder. All three are optional, and nothing here checks that any
 * of them is set.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceptInvitationRequest private constructor(builder: Builder) {
    public val detectorId: kotlin.String? = builder.detectorId
    public val invitationId: kotlin.String? = builder.invitationId
    public val masterId: kotlin.String? = builder.masterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceptInvitationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceptInvitationRequest(")
        append("detectorId=$detectorId,")
        append("invitationId=$invitationId,")
        append("masterId=$masterId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null counts as 0, and fields are folded in the order detectorId, invitationId, masterId.
        // So the same string placed in a different field hashes differently: alone in masterId it
        // adds its hash once, alone in detectorId it adds that hash times 961.
        var result = detectorId?.hashCode() ?: 0
        result = 31 * result + (invitationId?.hashCode() ?: 0)
        result = 31 * result + (masterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceptInvitationRequest

        if (detectorId != other.detectorId) return false
        if (invitationId != other.invitationId) return false
        if (masterId != other.masterId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceptInvitationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var detectorId: kotlin.String? = null
        public var invitationId: kotlin.String? = null
        public var masterId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // copy uses this constructor to pre-fill all three fields from an existing request, so the
        // block only has to set what changes.
        @PublishedApi
        internal constructor(x: AcceptInvitationRequest) : this() {
            this.detectorId = x.detectorId
            this.invitationId = x.invitationId
            this.masterId = x.masterId
        }

        @PublishedApi
        internal fun build(): AcceptInvitationRequest = AcceptInvitationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
