/*
 * Holds the three optional string inputs of the accept-administrator-invitation call as an
 * immutable value built through a DSL builder. The companion invoke creates a Builder, runs the
 * caller's block on it and builds. copy does the same starting from an existing instance. Equality
 * and hashing compare all three fields by value.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceptAdministratorInvitationRequest private constructor(builder: Builder) {
    public val administratorId: kotlin.String? = builder.administratorId
    public val detectorId: kotlin.String? = builder.detectorId
    public val invitationId: kotlin.String? = builder.invitationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AcceptAdministratorInvitationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceptAdministratorInvitationRequest(")
        append("administratorId=$administratorId,")
        append("detectorId=$detectorId,")
        append("invitationId=$invitationId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field counts as 0, and the fields are folded in declaration order. With only
        // invitationId set to a string of hash 7, the result is 31 × (31 × 0 + 0) + 7 = 7. With
        // only administratorId set to the same hash, it is 7 × 31 × 31 = 6727.
        var result = administratorId?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (invitationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceptAdministratorInvitationRequest

        if (administratorId != other.administratorId) return false
        if (detectorId != other.detectorId) return false
        if (invitationId != other.invitationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AcceptAdministratorInvitationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var administratorId: kotlin.String? = null
        public var detectorId: kotlin.String? = null
        public var invitationId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AcceptAdministratorInvitationRequest) : this() {
            this.administratorId = x.administratorId
            this.detectorId = x.detectorId
            this.invitationId = x.invitationId
        }

        @PublishedApi
        internal fun build(): AcceptAdministratorInvitationRequest = AcceptAdministratorInvitationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
