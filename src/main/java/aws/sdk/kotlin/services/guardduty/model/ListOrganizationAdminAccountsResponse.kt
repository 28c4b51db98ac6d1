/*
 * Represents one page of AdminAccount entries along with a continuation token, kept in an
 * immutable value built from the nested Builder. Every creation path (the companion invoke, copy
 * and direct builder use inside the package) finishes in build, which passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOrganizationAdminAccountsResponse private constructor(builder: Builder) {
    public val adminAccounts: kotlin.collections.List<AdminAccount>? = builder.adminAccounts
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOrganizationAdminAccountsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListOrganizationAdminAccountsResponse(")
        append("adminAccounts=$adminAccounts,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in the same order equals compares them, so equal responses yield equal
        // hashes; a null list adds 0.
        var result = adminAccounts?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListOrganizationAdminAccountsResponse

        if (adminAccounts != other.adminAccounts) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListOrganizationAdminAccountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adminAccounts: kotlin.collections.List<AdminAccount>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListOrganizationAdminAccountsResponse) : this() {
            this.adminAccounts = x.adminAccounts
            this.nextToken = x.nextToken
        }

        // Performs no validation, so any combination of null fields produces an instance.
        @PublishedApi
        internal fun build(): ListOrganizationAdminAccountsResponse = ListOrganizationAdminAccountsResponse(this)

        // Returns the builder unchanged; nothing is filled in or dropped.
        internal fun correctErrors(): Builder = this
    }
}
