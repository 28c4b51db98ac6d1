/*
 * Immutable record of an account ID with a result string, built through the nested Builder by
 * invoke or copy. equals compares both strings, and a null value matches only null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedAccount private constructor(builder: Builder) {
    /**
     * Not validated; any string or null is kept as given.
     */
    public val accountId: kotlin.String? = builder.accountId
    public val result: kotlin.String? = builder.result

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnprocessedAccount = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnprocessedAccount(")
        append("accountId=$accountId,")
        append("result=$result")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (result?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedAccount

        if (accountId != other.accountId) return false
        // This compares the result property of both objects, since the property is referenced
        // directly here.
        if (result != other.result) return false

        return true
    }

    /**
     * Fields not set by the block keep this object's values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnprocessedAccount = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var result: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnprocessedAccount) : this() {
            // Both strings are copied over by reference; strings are immutable, so the builder
            // cannot alter the source through them.
            this.accountId = x.accountId
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): UnprocessedAccount = UnprocessedAccount(this)

        internal fun correctErrors(): Builder = this
    }
}
