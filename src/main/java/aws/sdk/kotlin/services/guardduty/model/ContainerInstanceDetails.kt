package aws.sdk.kotlin.services.guardduty.model

/**
 * Contains information on the EC2 instances associated with the Ecs Cluster.
 */
public class ContainerInstanceDetails private constructor(builder: Builder) {
    /**
     * Represents the total number of Amazon ECS container instances in a cluster that match the criteria of the finding.
     */
    public val compatibleContainerInstances: kotlin.Long? = builder.compatibleContainerInstances

    /**
     * Represents the total number of compatible Amazon ECS container instances that are protected by GuardDuty.
     */
    public val coveredContainerInstances: kotlin.Long? = builder.coveredContainerInstances

    /**
     * The invoke operator lets callers write ContainerInstanceDetails { ... }; any field the block
     * leaves unset stays null.
     */
    public companion object {
        /**
         * Construct an instance of [ContainerInstanceDetails]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }



    override fun toString(): kotlin.String = buildString {
        append("ContainerInstanceDetails(")
        append("compatibleContainerInstances=$compatibleContainerInstances,")
        append("coveredContainerInstances=$coveredContainerInstances")
        append(")")
    }

    /**
     * Null fields hash as 0 and each field is folded in with a factor of 31, so field order
     * matters: compatible 3 and covered 2 give 31 * 3 + 2 = 95. Keep this in step with equals when
     * adding a field.
     */
    override fun hashCode(): kotlin.Int {
        var result = compatibleContainerInstances?.hashCode() ?: 0
        result = 31 * result + (coveredContainerInstances?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely an instance of this type.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails

        if (compatibleContainerInstances != other.compatibleContainerInstances) return false
        if (coveredContainerInstances != other.coveredContainerInstances) return false

        return true
    }

    /**
     * Copy this [ContainerInstanceDetails] and optionally modify fields as well as add, change, remove elements of
     * collection fields. For example:
     * ```
     * val copy = x.copy {
     *     someCollection {
     *         clear()
     *         add(a)
     *         addAll(listOf(b,c))
     *     }
     * }
     * ```
     *
     * you can also use the [Builder] within the copy block to set fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * A builder for [ContainerInstanceDetails]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Represents the total number of Amazon ECS container instances in a cluster that match the criteria of the finding.
         */
        public var compatibleContainerInstances: kotlin.Long? = null

        /**
         * Represents the total number of compatible Amazon ECS container instances that are protected by GuardDuty.
         */
        public var coveredContainerInstances: kotlin.Long? = null

        /**
         * PublishedApi lets public inline code such as copy reach the builder's internal
         * constructors and build from the caller's code.
         */
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails) : this() {
            this.compatibleContainerInstances = x.compatibleContainerInstances
            this.coveredContainerInstances = x.coveredContainerInstances
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ContainerInstanceDetails = ContainerInstanceDetails(this)

        /**
         * Returns the builder unchanged; there are no defaults to fill in for these optional
         * fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
