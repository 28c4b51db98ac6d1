/*
 * Pairs an optional list of account ids with an optional detector id in an immutable request.
 * Values move one way, from the Builder into the request at build time. Copy goes the other way,
 * seeding a Builder from an existing request before the block runs.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRemainingFreeTrialDaysRequest private constructor(builder: Builder) {
    /**
     * Equality uses the list's own equals, which for standard lists compares elements in order.
     * The same ids in a different order therefore make two requests unequal.
     */
    public val accountIds: kotlin.collections.List<kotlin.String>? = builder.accountIds
    public val detectorId: kotlin.String? = builder.detectorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRemainingFreeTrialDaysRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetRemainingFreeTrialDaysRequest(")
        append("accountIds=$accountIds,")
        append("detectorId=$detectorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list and an empty list hash differently. Null counts as 0, while an empty list
        // contributes 1 under the standard List hash contract, so the two never collide on this
        // field.
        var result = accountIds?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRemainingFreeTrialDaysRequest

        if (accountIds != other.accountIds) return false
        if (detectorId != other.detectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRemainingFreeTrialDaysRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountIds: kotlin.collections.List<kotlin.String>? = null
        public var detectorId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRemainingFreeTrialDaysRequest) : this() {
            this.accountIds = x.accountIds
            this.detectorId = x.detectorId
        }

        @PublishedApi
        internal fun build(): GetRemainingFreeTrialDaysRequest = GetRemainingFreeTrialDaysRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
