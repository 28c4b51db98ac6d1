package aws.sdk.kotlin.services.guardduty.model

/**
 * The signal for the represented threat detection pattern.
 */
public class Signal private constructor(builder: Builder) {
    /**
     * The actor IDs for the signal.
     */
    public val actorIds: List<String>? = builder.actorIds

    /**
     * The count for the signal.
     */
    public val count: Int? = builder.count

    /**
     * The timestamp when the signal was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The description of the signal.
     */
    public val description: String? = builder.description

    /**
     * The endpoint IDs for the signal.
     */
    public val endpointIds: List<String>? = builder.endpointIds

    /**
     * The timestamp for the signal's first seen date.
     */
    public val firstSeenAt: aws.smithy.kotlin.runtime.time.Instant? = builder.firstSeenAt

    /**
     * The timestamp for the last time the signal was seen.
     */
    public val lastSeenAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastSeenAt

    /**
     * The name of the signal.
     */
    public val name: String? = builder.name

    /**
     * The resources involved in the potential attack or behavior.
     */
    public val resourceUids: List<String>? = builder.resourceUids

    /**
     * The severity score for the signal.
     */
    public val severity: Double? = builder.severity

    /**
     * The signal indicators that are part of the potential attack or behavior.
     */
    public val signalIndicators: List<aws.sdk.kotlin.services.guardduty.model.Indicator>? = builder.signalIndicators

    /**
     * The type of the signal.
     */
    public val type: aws.sdk.kotlin.services.guardduty.model.SignalType? = builder.type

    /**
     * The unique identifier for the signal.
     */
    public val uid: String? = builder.uid

    /**
     * The timestamp when the signal was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds it. Any property the block leaves unset
         * stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Signal = Builder().apply(block).build()
    }

    /**
     * Prints every property, including null ones, in declaration order.
     */
    override fun toString(): String = buildString {
        append("Signal(")
        append("actorIds=$actorIds,")
        append("count=$count,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("endpointIds=$endpointIds,")
        append("firstSeenAt=$firstSeenAt,")
        append("lastSeenAt=$lastSeenAt,")
        append("name=$name,")
        append("resourceUids=$resourceUids,")
        append("severity=$severity,")
        append("signalIndicators=$signalIndicators,")
        append("type=$type,")
        append("uid=$uid,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Must cover the same properties as equals so that equal signals hash alike. Each step
     * multiplies by 31 and adds the next hash, with null adding 0, and Int arithmetic wraps on
     * overflow. With only count = 5 set, the result is 5 after the second step, and every later
     * step just multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = actorIds?.hashCode() ?: 0
        // count is an Int, so its own value serves as its hash.
        result = 31 * result + (count ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endpointIds?.hashCode() ?: 0)
        result = 31 * result + (firstSeenAt?.hashCode() ?: 0)
        result = 31 * result + (lastSeenAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceUids?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (signalIndicators?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all fourteen properties. Lists compare element by element, so two signals built
     * from distinct but equal lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rules out null and every other class before the cast below.
        if (other == null || this::class != other::class) return false

        other as Signal

        if (actorIds != other.actorIds) return false
        if (count != other.count) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (endpointIds != other.endpointIds) return false
        if (firstSeenAt != other.firstSeenAt) return false
        if (lastSeenAt != other.lastSeenAt) return false
        if (name != other.name) return false
        if (resourceUids != other.resourceUids) return false
        if (severity != other.severity) return false
        if (signalIndicators != other.signalIndicators) return false
        if (type != other.type) return false
        if (uid != other.uid) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Starts from a Builder holding this signal's values, so the block only needs to set what
     * changes. Lists are passed on by reference, not copied, and this signal is left unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Signal = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of Signal. Every property starts null, and none has to be set before
     * build.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The actor IDs for the signal.
         */
        public var actorIds: List<String>? = null

        /**
         * The count for the signal.
         */
        public var count: Int? = null

        /**
         * The timestamp when the signal was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the signal.
         */
        public var description: String? = null

        /**
         * The endpoint IDs for the signal.
         */
        public var endpointIds: List<String>? = null

        /**
         * The timestamp for the signal's first seen date.
         */
        public var firstSeenAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The timestamp for the last time the signal was seen.
         */
        public var lastSeenAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the signal.
         */
        public var name: String? = null

        /**
         * The resources involved in the potential attack or behavior.
         */
        public var resourceUids: List<String>? = null

        /**
         * The severity score for the signal.
         */
        public var severity: Double? = null

        /**
         * The signal indicators that are part of the potential attack or behavior.
         */
        public var signalIndicators: List<aws.sdk.kotlin.services.guardduty.model.Indicator>? = null

        /**
         * The type of the signal.
         */
        public var type: aws.sdk.kotlin.services.guardduty.model.SignalType? = null

        /**
         * The unique identifier for the signal.
         */
        public var uid: String? = null

        /**
         * The timestamp when the signal was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // PublishedApi lets the public inline invoke call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor()

        // Copies each property one by one. A property added to Signal must also be added here, or
        // copy will drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.Signal) : this() {
            this.actorIds = x.actorIds
            this.count = x.count
            this.createdAt = x.createdAt
            this.description = x.description
            this.endpointIds = x.endpointIds
            this.firstSeenAt = x.firstSeenAt
            this.lastSeenAt = x.lastSeenAt
            this.name = x.name
            this.resourceUids = x.resourceUids
            this.severity = x.severity
            this.signalIndicators = x.signalIndicators
            this.type = x.type
            this.uid = x.uid
            this.updatedAt = x.updatedAt
        }

        // Does no validation, so a Signal with every property null is accepted.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.Signal = Signal(this)

        internal fun correctErrors(): Builder = this
    }
}
