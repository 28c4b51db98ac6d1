package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Includes resource-level information about the account and the statistics for the requested GuardDuty resource.
 */
public class ResourceStatistics private constructor(builder: Builder) {
    /**
     * The account ID for which the statistics are computed.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * Timestamp at which the statistics were last generated.
     */
    public val lastGeneratedAt: Instant? = builder.lastGeneratedAt

    /**
     * The ID of the resource for which the statistics are computed.
     */
    public val resourceId: kotlin.String? = builder.resourceId

    /**
     * The type of the resource for which the statistics are computed.
     */
    public val resourceType: kotlin.String? = builder.resourceType

    /**
     * The total number of findings for the resource.
     */
    public val totalFindings: kotlin.Int? = builder.totalFindings

    public companion object {
        /**
         * Lets callers write ResourceStatistics { totalFindings = 3 }. The block configures a new
         * builder, and build() then freezes the values.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceStatistics(")
        append("accountId=$accountId,")
        append("lastGeneratedAt=$lastGeneratedAt,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("totalFindings=$totalFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with multiplier 31, so reordering these lines
        // changes every hash value. For example, with only totalFindings = 5 set, each step stays
        // 0 until the last, which gives 31 * 0 + 5 = 5.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (lastGeneratedAt?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        // The Int is used as its own hash. A null count and a count of 0 hash the same, but equals
        // still tells them apart, so this is only a collision and not an equality.
        result = 31 * result + (totalFindings ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass never compares equal.
        if (other == null || this::class != other::class) return false

        other as ResourceStatistics

        if (accountId != other.accountId) return false
        if (lastGeneratedAt != other.lastGeneratedAt) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        // Nullable Int comparison: null and 0 are different counts here.
        if (totalFindings != other.totalFindings) return false

        return true
    }

    /**
     * Returns a copy of this object, with the changes that block makes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceStatistics = Builder(this).apply(block).build()

    /**
     * DSL builder for [ResourceStatistics]
     */
    @SdkDsl
    public class Builder {
        /**
         * The account ID for which the statistics are computed.
         */
        public var accountId: kotlin.String? = null

        /**
         * Timestamp at which the statistics were last generated.
         */
        public var lastGeneratedAt: Instant? = null

        /**
         * The ID of the resource for which the statistics are computed.
         */
        public var resourceId: kotlin.String? = null

        /**
         * The type of the resource for which the statistics are computed.
         */
        public var resourceType: kotlin.String? = null

        /**
         * The total number of findings for the resource.
         */
        public var totalFindings: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceStatistics) : this() {
            // Every field is carried into the builder, so copy() changes only what its block
            // assigns.
            this.accountId = x.accountId
            this.lastGeneratedAt = x.lastGeneratedAt
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.totalFindings = x.totalFindings
        }

        @PublishedApi
        internal fun build(): ResourceStatistics = ResourceStatistics(this)

        // No field is required or defaulted, so the builder comes back as is.
        internal fun correctErrors(): Builder = this
    }
}
