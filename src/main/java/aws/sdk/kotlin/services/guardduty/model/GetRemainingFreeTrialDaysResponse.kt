/*
 * Returns two optional lists inside an immutable response built through its nested Builder: one of
 * AccountFreeTrialInfo entries and one of UnprocessedAccount entries. toString, hashCode and
 * equals treat each list as a whole and delegate to that list's own methods. Comparisons therefore
 * rest on the element types' equals.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRemainingFreeTrialDaysResponse private constructor(builder: Builder) {
    public val accounts: kotlin.collections.List<AccountFreeTrialInfo>? = builder.accounts
    /**
     * Null and an empty list are kept apart: equals treats them as different values, and hashCode
     * gives 0 only for null.
     */
    public val unprocessedAccounts: kotlin.collections.List<UnprocessedAccount>? = builder.unprocessedAccounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRemainingFreeTrialDaysResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRemainingFreeTrialDaysResponse(")
        append("accounts=$accounts,")
        append("unprocessedAccounts=$unprocessedAccounts")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accounts?.hashCode() ?: 0
        result = 31 * result + (unprocessedAccounts?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks accounts first and stops at the first mismatch, so unprocessedAccounts is compared
     * only when the accounts lists are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRemainingFreeTrialDaysResponse

        if (accounts != other.accounts) return false
        if (unprocessedAccounts != other.unprocessedAccounts) return false

        return true
    }

    /**
     * Passing no block yields a response equal to this one, since the Builder copy constructor
     * carries over every field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRemainingFreeTrialDaysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accounts: kotlin.collections.List<AccountFreeTrialInfo>? = null
        public var unprocessedAccounts: kotlin.collections.List<UnprocessedAccount>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRemainingFreeTrialDaysResponse) : this() {
            this.accounts = x.accounts
            this.unprocessedAccounts = x.unprocessedAccounts
        }

        @PublishedApi
        internal fun build(): GetRemainingFreeTrialDaysResponse = GetRemainingFreeTrialDaysResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
