package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes whether any Kubernetes logs are enabled as data sources for the detector.
 */
public class OrganizationKubernetesConfigurationResult private constructor(builder: Builder) {
    /**
     * A value that describes the configuration of Kubernetes audit logs as data source for the detector.
     */
    public val auditLogs: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfigurationResult? = builder.auditLogs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationKubernetesConfigurationResult(")
        // Embeds the nested result's toString, or the text null when auditLogs is unset.
        append("auditLogs=$auditLogs")
        append(")")
    }

    override fun hashCode(): Int {
        var result = auditLogs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so an instance never equals an object of another type
        // carrying the same auditLogs.
        if (other == null || this::class != other::class) return false

        other as OrganizationKubernetesConfigurationResult

        if (auditLogs != other.auditLogs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A value that describes the configuration of Kubernetes audit logs as data source for the detector.
         */
        public var auditLogs: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfigurationResult? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi because the public inline copy expands at call sites and must call this
        // internal constructor.
        @PublishedApi
        internal constructor(x: OrganizationKubernetesConfigurationResult) : this() {
            this.auditLogs = x.auditLogs
        }

        @PublishedApi
        internal fun build(): OrganizationKubernetesConfigurationResult = OrganizationKubernetesConfigurationResult(this)

        /**
         * A value that describes the configuration of Kubernetes audit logs as data source for the detector.
         */
        public fun auditLogs(block: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfigurationResult.Builder.() -> Unit) {
            // Each call builds a new audit logs result from the block alone and overwrites
            // auditLogs. To change one field of an existing value, use its copy instead.
            auditLogs = OrganizationKubernetesAuditLogsConfigurationResult(block)
        }
        internal fun correctErrors(): Builder = this
    }
}
