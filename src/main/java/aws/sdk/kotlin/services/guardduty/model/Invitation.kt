/*
 * Describes an invitation with four optional strings: the account id, the invitation id, the time
 * it was sent and the relationship status. All four, including the time, are plain strings, so no
 * parsing or validation happens here. Construction goes only through the Builder. toString,
 * hashCode and equals each cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Invitation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val invitationId: kotlin.String? = builder.invitationId
    /**
     * Stored as text exactly as supplied. Comparing two invitations compares this string, so two
     * different text forms of the same moment make them unequal.
     */
    public val invitedAt: kotlin.String? = builder.invitedAt
    public val relationshipStatus: kotlin.String? = builder.relationshipStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Invitation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Invitation(")
        append("accountId=$accountId,")
        append("invitationId=$invitationId,")
        append("invitedAt=$invitedAt,")
        append("relationshipStatus=$relationshipStatus")
        append(")")
    }

    /**
     * A new field must be added here and in equals, toString, the Builder fields and its copy
     * constructor together. Otherwise equal objects could hash differently, or copy could drop the
     * field.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (invitationId?.hashCode() ?: 0)
        result = 31 * result + (invitedAt?.hashCode() ?: 0)
        result = 31 * result + (relationshipStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Invitation

        if (accountId != other.accountId) return false
        if (invitationId != other.invitationId) return false
        if (invitedAt != other.invitedAt) return false
        if (relationshipStatus != other.relationshipStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Invitation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var invitationId: kotlin.String? = null
        public var invitedAt: kotlin.String? = null
        public var relationshipStatus: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields, so copy() starts from this invitation's values.
        @PublishedApi
        internal constructor(x: Invitation) : this() {
            this.accountId = x.accountId
            this.invitationId = x.invitationId
            this.invitedAt = x.invitedAt
            this.relationshipStatus = x.relationshipStatus
        }

        @PublishedApi
        internal fun build(): Invitation = Invitation(this)

        internal fun correctErrors(): Builder = this
    }
}
