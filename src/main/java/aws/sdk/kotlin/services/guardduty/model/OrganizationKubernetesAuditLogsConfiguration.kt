package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether to enable Kubernetes audit logs as a data source for the detector.
 */
public class OrganizationKubernetesAuditLogsConfiguration private constructor(builder: Builder) {
    /**
     * A value that contains information on whether Kubernetes audit logs should be enabled automatically as a data
     * source for the new account.
     */
    public val autoEnable: kotlin.Boolean? = builder.autoEnable

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationKubernetesAuditLogsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationKubernetesAuditLogsConfiguration(")
        append("autoEnable=$autoEnable")
        append(")")
    }

    /**
     * A null autoEnable hashes to 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = autoEnable?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationKubernetesAuditLogsConfiguration

        if (autoEnable != other.autoEnable) return false

        return true
    }

    /**
     * Starts a builder from this instance's values, so the block only overrides what it sets. This
     * instance is left unchanged because its property is a val.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): OrganizationKubernetesAuditLogsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A value that contains information on whether Kubernetes audit logs should be enabled automatically as a data
         * source for the new account.
         */
        public var autoEnable: kotlin.Boolean? = null

        // These members are internal but @PublishedApi because the public inline copy is expanded
        // at call sites and must reach them.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationKubernetesAuditLogsConfiguration) : this() {
            this.autoEnable = x.autoEnable
        }

        @PublishedApi
        internal fun build(): OrganizationKubernetesAuditLogsConfiguration = OrganizationKubernetesAuditLogsConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
