/*
 * Immutable pairing of an administrator account id with its AdminStatus, both optional, built
 * through the DSL Builder.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdminAccount private constructor(builder: Builder) {
    public val adminAccountId: kotlin.String? = builder.adminAccountId
    /**
     * If the status was built with AdminStatus.fromValue from a string it does not recognize, it
     * is kept as SdkUnknown carrying that string, not as null.
     */
    public val adminStatus: AdminStatus? = builder.adminStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AdminAccount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AdminAccount(")
        append("adminAccountId=$adminAccountId,")
        append("adminStatus=$adminStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Two accounts are equal when both the id and the status are equal. The known statuses are
        // singleton objects, while SdkUnknown is a data class that compares by its string.
        var result = adminAccountId?.hashCode() ?: 0
        result = 31 * result + (adminStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdminAccount

        if (adminAccountId != other.adminAccountId) return false
        if (adminStatus != other.adminStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AdminAccount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adminAccountId: kotlin.String? = null
        public var adminStatus: AdminStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdminAccount) : this() {
            this.adminAccountId = x.adminAccountId
            this.adminStatus = x.adminStatus
        }

        @PublishedApi
        internal fun build(): AdminAccount = AdminAccount(this)

        internal fun correctErrors(): Builder = this
    }
}
