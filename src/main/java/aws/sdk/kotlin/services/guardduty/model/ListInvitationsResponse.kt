/*
 * Wraps one page of Invitation values and the continuation token as an immutable value assembled
 * through the nested Builder. The companion invoke, copy and the builder's copying constructor all
 * end in build. The private constructor is therefore the single place where properties are
 * assigned.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInvitationsResponse private constructor(builder: Builder) {
    public val invitations: kotlin.collections.List<Invitation>? = builder.invitations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInvitationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListInvitationsResponse(")
        append("invitations=$invitations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = invitations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInvitationsResponse

        // The lists are compared element by element through Invitation.equals, in order.
        if (invitations != other.invitations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListInvitationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var invitations: kotlin.collections.List<Invitation>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder with the list reference and token of an existing response. The list
        // itself is shared, not duplicated, so copy produces a new wrapper around the same list
        // object.
        @PublishedApi
        internal constructor(x: ListInvitationsResponse) : this() {
            this.invitations = x.invitations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListInvitationsResponse = ListInvitationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
