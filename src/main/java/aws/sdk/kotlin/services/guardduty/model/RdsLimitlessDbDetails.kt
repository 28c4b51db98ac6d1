package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Limitless DB cluster instance's metadata involved in an attack sequence.
 */
public class RdsLimitlessDbDetails private constructor(builder: Builder) {
    /**
     * Cluster Identifier associated with the group in which the sequence was detected.
     */
    public val dbClusterIdentifier: kotlin.String? = builder.dbClusterIdentifier

    /**
     * Arn associated with the Limitless DB shard group.
     */
    public val dbShardGroupArn: kotlin.String? = builder.dbShardGroupArn

    /**
     * Identifier associated with the Limitless DB shard group.
     */
    public val dbShardGroupIdentifier: kotlin.String? = builder.dbShardGroupIdentifier

    /**
     * Identifier used to uniquely identify the Limitless DB shard group.
     */
    public val dbShardGroupResourceId: kotlin.String? = builder.dbShardGroupResourceId

    /**
     * The name of the database engine that is used in the DB Cluster where the anomaly is detected.
     */
    public val engine: kotlin.String? = builder.engine

    /**
     * The version of the database engine that is used in the DB Cluster where the anomaly is detected.
     */
    public val engineVersion: kotlin.String? = builder.engineVersion

    /**
     * The Tags associated with the Limitless DB cluster.
     */
    public val tags: List<aws.sdk.kotlin.services.guardduty.model.Tag>? = builder.tags

    /**
     * Every field is printed, including unset ones, which appear as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("RdsLimitlessDbDetails(")
        append("dbClusterIdentifier=$dbClusterIdentifier,")
        append("dbShardGroupArn=$dbShardGroupArn,")
        append("dbShardGroupIdentifier=$dbShardGroupIdentifier,")
        append("dbShardGroupResourceId=$dbShardGroupResourceId,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, so equal instances
     * hash alike. A null field adds 0, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = dbClusterIdentifier?.hashCode() ?: 0
        result = 31 * result + (dbShardGroupArn?.hashCode() ?: 0)
        result = 31 * result + (dbShardGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbShardGroupResourceId?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check, so only another
        // RdsLimitlessDbDetails can be equal.
        if (other == null || this::class != other::class) return false

        other as RdsLimitlessDbDetails

        if (dbClusterIdentifier != other.dbClusterIdentifier) return false
        if (dbShardGroupArn != other.dbShardGroupArn) return false
        if (dbShardGroupIdentifier != other.dbShardGroupIdentifier) return false
        if (dbShardGroupResourceId != other.dbShardGroupResourceId) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so fields the block leaves alone carry
     * over. The tags list reference is shared, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RdsLimitlessDbDetails {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write RdsLimitlessDbDetails { engine = ... }; members the block does not
         * set stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsLimitlessDbDetails {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var dbClusterIdentifier: kotlin.String? = null

        public var dbShardGroupArn: kotlin.String? = null

        public var dbShardGroupIdentifier: kotlin.String? = null

        public var dbShardGroupResourceId: kotlin.String? = null

        public var engine: kotlin.String? = null

        public var engineVersion: kotlin.String? = null

        public var tags: List<aws.sdk.kotlin.services.guardduty.model.Tag>? = null

        /**
         * Marked PublishedApi because the public inline copy is expanded in caller code and calls
         * the copying constructor and build.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RdsLimitlessDbDetails) : this() {
            this.dbClusterIdentifier = x.dbClusterIdentifier
            this.dbShardGroupArn = x.dbShardGroupArn
            this.dbShardGroupIdentifier = x.dbShardGroupIdentifier
            this.dbShardGroupResourceId = x.dbShardGroupResourceId
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): RdsLimitlessDbDetails = RdsLimitlessDbDetails(this)

        /**
         * Returns the builder unchanged, since every member may stay null when built.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
