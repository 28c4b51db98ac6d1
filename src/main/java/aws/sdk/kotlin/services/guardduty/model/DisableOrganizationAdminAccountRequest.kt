/*
 * Carries the account id for a request that disables an organization admin account, as an
 * immutable value with one nullable field. It is created through the companion invoke or copy,
 * which fill a Builder in a block and then call build. Nothing here checks that adminAccountId is
 * set, so a request built from an empty block has it null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableOrganizationAdminAccountRequest private constructor(builder: Builder) {
    public val adminAccountId: kotlin.String? = builder.adminAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisableOrganizationAdminAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisableOrganizationAdminAccountRequest(")
        append("adminAccountId=$adminAccountId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is just that string's hash, or 0 when it is null.
        var result = adminAccountId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableOrganizationAdminAccountRequest

        if (adminAccountId != other.adminAccountId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisableOrganizationAdminAccountRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adminAccountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableOrganizationAdminAccountRequest) : this() {
            this.adminAccountId = x.adminAccountId
        }

        @PublishedApi
        internal fun build(): DisableOrganizationAdminAccountRequest = DisableOrganizationAdminAccountRequest(this)

        // Returns the same builder with no field changed, filled in or checked.
        internal fun correctErrors(): Builder = this
    }
}
