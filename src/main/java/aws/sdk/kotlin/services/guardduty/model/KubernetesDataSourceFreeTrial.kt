/*
 * Holds one optional DataSourceFreeTrial for audit logs in an immutable value built through its
 * nested Builder. Invoke starts empty, and copy starts from this instance.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KubernetesDataSourceFreeTrial private constructor(builder: Builder) {
    /**
     * Typed as DataSourceFreeTrial rather than a Kubernetes-specific type, so its contents and
     * equality come from that type.
     */
    public val auditLogs: DataSourceFreeTrial? = builder.auditLogs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KubernetesDataSourceFreeTrial = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KubernetesDataSourceFreeTrial(")
        append("auditLogs=$auditLogs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = auditLogs?.hashCode() ?: 0
        return result
    }

    /**
     * Equal only to another KubernetesDataSourceFreeTrial whose auditLogs are equal, or where both
     * are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KubernetesDataSourceFreeTrial

        if (auditLogs != other.auditLogs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KubernetesDataSourceFreeTrial = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var auditLogs: DataSourceFreeTrial? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KubernetesDataSourceFreeTrial) : this() {
            this.auditLogs = x.auditLogs
        }

        @PublishedApi
        internal fun build(): KubernetesDataSourceFreeTrial = KubernetesDataSourceFreeTrial(this)

        // Returns the builder unchanged, so build receives exactly what the block set.
        internal fun correctErrors(): Builder = this
    }
}
