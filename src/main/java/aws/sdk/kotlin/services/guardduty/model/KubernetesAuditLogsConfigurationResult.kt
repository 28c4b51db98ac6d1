/*
 * Reports an optional DataSourceStatus for audit logs in an immutable value built through its
 * nested Builder. Invoke starts from a fresh builder, and copy starts from this instance.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KubernetesAuditLogsConfigurationResult private constructor(builder: Builder) {
    /**
     * Equality and hashing defer to DataSourceStatus. Two results are equal exactly when their
     * status values are equal or both null.
     */
    public val status: DataSourceStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KubernetesAuditLogsConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KubernetesAuditLogsConfigurationResult(")
        // Prints the status through its own toString, or null when it is unset.
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KubernetesAuditLogsConfigurationResult

        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KubernetesAuditLogsConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: DataSourceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KubernetesAuditLogsConfigurationResult) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): KubernetesAuditLogsConfigurationResult = KubernetesAuditLogsConfigurationResult(this)

        // Returns this builder as is; no default status is filled in.
        internal fun correctErrors(): Builder = this
    }
}
