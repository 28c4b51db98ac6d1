package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes whether Kubernetes audit logs are enabled as a data source for the detector.
 */
public class OrganizationKubernetesAuditLogsConfigurationResult private constructor(builder: Builder) {
    /**
     * A value that indicates whether Kubernetes audit logs should be enabled automatically as a data source for the new
     * accounts.
     */
    public val autoEnable: kotlin.Boolean? = builder.autoEnable

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationKubernetesAuditLogsConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationKubernetesAuditLogsConfigurationResult(")
        append("autoEnable=$autoEnable")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoEnable?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so equality holds only between two instances of this result
        // type with matching autoEnable, null included.
        if (other == null || this::class != other::class) return false

        other as OrganizationKubernetesAuditLogsConfigurationResult

        if (autoEnable != other.autoEnable) return false

        return true
    }

    /**
     * Seeds the builder with this result's autoEnable, so an empty block yields an equal but
     * distinct instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): OrganizationKubernetesAuditLogsConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A value that indicates whether Kubernetes audit logs should be enabled automatically as a data source for the new
         * accounts.
         */
        public var autoEnable: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationKubernetesAuditLogsConfigurationResult) : this() {
            this.autoEnable = x.autoEnable
        }

        // @PublishedApi lets the inline copy, which expands at call sites outside this module,
        // call this internal build.
        @PublishedApi
        internal fun build(): OrganizationKubernetesAuditLogsConfigurationResult = OrganizationKubernetesAuditLogsConfigurationResult(this)

        internal fun correctErrors(): Builder = this
    }
}
