package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the details of the ECS Cluster.
 */
public class EcsClusterDetails private constructor(builder: Builder) {
    /**
     * The number of services that are running on the cluster in an `ACTIVE` state.
     */
    public val activeServicesCount: kotlin.Int? = builder.activeServicesCount
    /**
     * The Amazon Resource Name (ARN) that identifies the cluster.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The name of the cluster.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The number of container instances registered into the cluster.
     */
    public val registeredContainerInstancesCount: kotlin.Int? = builder.registeredContainerInstancesCount
    /**
     * The number of tasks in the cluster that are in the `RUNNING` state.
     */
    public val runningTasksCount: kotlin.Int? = builder.runningTasksCount
    /**
     * The status of the cluster.
     */
    public val status: kotlin.String? = builder.status
    /**
     * The tags for the cluster.
     */
    public val tags: List<Tag>? = builder.tags
    /**
     * Contains information about tasks assigned to the ECS cluster for which the finding is generated.
     */
    public val taskDetails: EcsTaskDetails? = builder.taskDetails

    /**
     * Lets callers build an instance with `EcsClusterDetails { ... }`. The builder constructor is
     * internal, so this is the public way in.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EcsClusterDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EcsClusterDetails(")
        append("activeServicesCount=$activeServicesCount,")
        append("arn=$arn,")
        append("name=$name,")
        append("registeredContainerInstancesCount=$registeredContainerInstancesCount,")
        append("runningTasksCount=$runningTasksCount,")
        append("status=$status,")
        append("tags=$tags,")
        append("taskDetails=$taskDetails")
        append(")")
    }

    /**
     * Each null field contributes 0, and each Int count is used as its own hash. For example, if
     * only activeServicesCount = 2 is set, the result is 2 * 31^7, wrapping on Int overflow. It
     * hashes the same fields that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeServicesCount ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (registeredContainerInstancesCount ?: 0)
        result = 31 * result + (runningTasksCount ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using `is`, so only another EcsClusterDetails
        // can match.
        if (other == null || this::class != other::class) return false

        other as EcsClusterDetails

        if (activeServicesCount != other.activeServicesCount) return false
        if (arn != other.arn) return false
        if (name != other.name) return false
        if (registeredContainerInstancesCount != other.registeredContainerInstancesCount) return false
        if (runningTasksCount != other.runningTasksCount) return false
        if (status != other.status) return false
        // List equality is element by element and order-sensitive, so the same tags in a different
        // order are not equal.
        if (tags != other.tags) return false
        if (taskDetails != other.taskDetails) return false

        return true
    }

    /**
     * Starts from this instance's current values, then applies block. This instance is left
     * unchanged. With the default empty block, the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EcsClusterDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeServicesCount: kotlin.Int? = null
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var registeredContainerInstancesCount: kotlin.Int? = null
        public var runningTasksCount: kotlin.Int? = null
        public var status: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var taskDetails: EcsTaskDetails? = null

        // The copying constructor is @PublishedApi because the public inline copy calls it from
        // callers' code.
        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: EcsClusterDetails) : this() {
            this.activeServicesCount = x.activeServicesCount
            this.arn = x.arn
            this.name = x.name
            this.registeredContainerInstancesCount = x.registeredContainerInstancesCount
            this.runningTasksCount = x.runningTasksCount
            this.status = x.status
            // The list reference is assigned, so the copy and this instance hold the same tags
            // list unless block replaces it.
            this.tags = x.tags
            this.taskDetails = x.taskDetails
        }

        @PublishedApi
        internal fun build(): EcsClusterDetails = EcsClusterDetails(this)

        // Builds a fresh EcsTaskDetails and replaces any existing taskDetails. It does not merge
        // with the previous value.
        public fun taskDetails(block: EcsTaskDetails.Builder.() -> kotlin.Unit) {
            this.taskDetails = EcsTaskDetails(block)
        }

        // This builder has no fields to default or correct, so it is returned as is.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
