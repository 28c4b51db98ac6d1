/*
 * Groups three optional nested configurations, Kubernetes, malware protection and S3 logs, into
 * one immutable value assembled through its Builder. Equality, hashing and toString delegate to
 * the nested objects' own implementations. Two instances therefore match only when each nested
 * value matches by its own equals or both are null. copy copies the three references into a new
 * builder, runs the caller's block and builds a fresh outer object, so the nested objects are
 * shared rather than duplicated.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSourceConfigurations private constructor(builder: Builder) {
    public val kubernetes: KubernetesConfiguration? = builder.kubernetes
    public val malwareProtection: MalwareProtectionConfiguration? = builder.malwareProtection
    public val s3Logs: S3LogsConfiguration? = builder.s3Logs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceConfigurations = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DataSourceConfigurations(")
        append("kubernetes=$kubernetes,")
        append("malwareProtection=$malwareProtection,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = kubernetes?.hashCode() ?: 0
        // A null nested configuration contributes 0, so an instance with all three fields null
        // hashes to 0.
        result = 31 * result + (malwareProtection?.hashCode() ?: 0)
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSourceConfigurations

        if (kubernetes != other.kubernetes) return false
        if (malwareProtection != other.malwareProtection) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataSourceConfigurations = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kubernetes: KubernetesConfiguration? = null
        public var malwareProtection: MalwareProtectionConfiguration? = null
        public var s3Logs: S3LogsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataSourceConfigurations) : this() {
            // To change a nested value through copy, the block must assign a whole new nested
            // object, since this builder only has the three whole-object fields.
            this.kubernetes = x.kubernetes
            this.malwareProtection = x.malwareProtection
            this.s3Logs = x.s3Logs
        }

        @PublishedApi
        internal fun build(): DataSourceConfigurations = DataSourceConfigurations(this)

        internal fun correctErrors(): Builder = this
    }
}
