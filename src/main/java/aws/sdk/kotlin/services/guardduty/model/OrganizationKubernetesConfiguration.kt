package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the information about whether the Kubernetes data source is enabled or disabled by default for all the new
 * and existing member accounts in your Organization.
 */
public class OrganizationKubernetesConfiguration private constructor(builder: Builder) {
    /**
     * A value that describes the configuration of Kubernetes audit logs as a data source for the detector.
     */
    public val auditLogs: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfiguration? = builder.auditLogs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationKubernetesConfiguration(")
        append("auditLogs=$auditLogs")
        append(")")
    }

    override fun hashCode(): Int {
        // A null auditLogs hashes to 0, consistent with equals, where two nulls are equal.
        var result = auditLogs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationKubernetesConfiguration

        // Compares the nested configurations with their own equals, so two distinct instances
        // holding the same autoEnable count as equal.
        if (auditLogs != other.auditLogs) return false

        return true
    }

    /**
     * The copy shares the nested auditLogs reference rather than rebuilding it. This is harmless
     * because the nested type's only property is a val.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A value that describes the configuration of Kubernetes audit logs as a data source for the detector.
         */
        public var auditLogs: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationKubernetesConfiguration) : this() {
            this.auditLogs = x.auditLogs
        }

        @PublishedApi
        internal fun build(): OrganizationKubernetesConfiguration = OrganizationKubernetesConfiguration(this)

        /**
         * A value that describes the configuration of Kubernetes audit logs as a data source for the detector.
         */
        public fun auditLogs(block: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesAuditLogsConfiguration.Builder.() -> Unit) {
            // Builds a fresh audit logs configuration from the block alone and replaces any
            // earlier value. Fields set by a previous call are not merged.
            auditLogs = OrganizationKubernetesAuditLogsConfiguration(block)
        }
        internal fun correctErrors(): Builder = this
    }
}
