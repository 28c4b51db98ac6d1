/*
 * Holds six optional per-data-source result objects in an immutable value that can be built only
 * through the nested Builder. The companion invoke starts an empty Builder, runs the caller's
 * block on it, and builds. copy instead seeds the Builder from an existing instance, so any field
 * the block leaves alone keeps its value. equals, hashCode and toString all cover the same six
 * fields, and a null field counts as equal to another null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A description of which data sources are enabled and which are disabled in your account.
 */
public class DataSourceConfigurationsResult private constructor(builder: Builder) {
    /**
     * Describes whether CloudTrail logs are included as a data source for the detector.
     */
    public val cloudTrail: CloudTrailConfigurationResult? = builder.cloudTrail

    /**
     * Describes whether DNS logs are included as a data source.
     */
    public val dnsLogs: DnsLogsConfigurationResult? = builder.dnsLogs

    /**
     * Describes whether VPC Flow Logs are included as a data source.
     */
    public val flowLogs: FlowLogsConfigurationResult? = builder.flowLogs

    /**
     * Describes whether any Kubernetes logs are enabled as data sources.
     */
    public val kubernetes: KubernetesConfigurationResult? = builder.kubernetes

    /**
     * Describes whether Malware Protection is enabled as a data source.
     */
    public val malwareProtection: MalwareProtectionConfigurationResult? = builder.malwareProtection

    /**
     * Describes whether S3 data event logs are enabled as a data source.
     */
    public val s3Logs: S3LogsConfigurationResult? = builder.s3Logs

    public companion object {
        /**
         * This lets callers write DataSourceConfigurationsResult { dnsLogs { ... } }; any field
         * the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceConfigurationsResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataSourceConfigurationsResult(")
        append("cloudTrail=$cloudTrail,")
        append("dnsLogs=$dnsLogs,")
        append("flowLogs=$flowLogs,")
        append("kubernetes=$kubernetes,")
        append("malwareProtection=$malwareProtection,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    override fun hashCode(): Int {
        // The fields are combined in a fixed order with multiplier 31, and a null field adds 0.
        // When every field is null the hash is 0. The field set must stay in step with equals so
        // that equal objects hash equally.
        var result = cloudTrail?.hashCode() ?: 0
        result = 31 * result + (dnsLogs?.hashCode() ?: 0)
        result = 31 * result + (flowLogs?.hashCode() ?: 0)
        result = 31 * result + (kubernetes?.hashCode() ?: 0)
        result = 31 * result + (malwareProtection?.hashCode() ?: 0)
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an object of any other type is never equal,
        // even if it reports the same field values.
        if (other == null || this::class != other::class) return false

        other as DataSourceConfigurationsResult

        if (cloudTrail != other.cloudTrail) return false
        if (dnsLogs != other.dnsLogs) return false
        if (flowLogs != other.flowLogs) return false
        if (kubernetes != other.kubernetes) return false
        if (malwareProtection != other.malwareProtection) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    /**
     * The Builder receives the same nested result references, so they are shared rather than
     * deep-copied. With the default empty block, the copy is equal to this instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataSourceConfigurationsResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudTrail: CloudTrailConfigurationResult? = null
        public var dnsLogs: DnsLogsConfigurationResult? = null
        public var flowLogs: FlowLogsConfigurationResult? = null
        public var kubernetes: KubernetesConfigurationResult? = null
        public var malwareProtection: MalwareProtectionConfigurationResult? = null
        public var s3Logs: S3LogsConfigurationResult? = null

        // This constructor is internal but @PublishedApi so that the public inline invoke and copy
        // can call it from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataSourceConfigurationsResult) : this() {
            this.cloudTrail = x.cloudTrail
            this.dnsLogs = x.dnsLogs
            this.flowLogs = x.flowLogs
            this.kubernetes = x.kubernetes
            this.malwareProtection = x.malwareProtection
            this.s3Logs = x.s3Logs
        }

        // The private constructor reads each builder field once, so changing the Builder after
        // build does not affect objects already built.
        @PublishedApi
        internal fun build(): DataSourceConfigurationsResult = DataSourceConfigurationsResult(this)

        // This returns the builder unchanged and applies no corrections to any field.
        internal fun correctErrors(): Builder = this

        // Each call builds a fresh nested result from the block and replaces any earlier
        // cloudTrail, so calling it twice keeps only the second result. The other nested setters
        // below behave the same way.
        public fun cloudTrail(block: CloudTrailConfigurationResult.Builder.() -> kotlin.Unit) {
            this.cloudTrail = CloudTrailConfigurationResult(block)
        }

        public fun dnsLogs(block: DnsLogsConfigurationResult.Builder.() -> kotlin.Unit) {
            this.dnsLogs = DnsLogsConfigurationResult(block)
        }

        public fun flowLogs(block: FlowLogsConfigurationResult.Builder.() -> kotlin.Unit) {
            this.flowLogs = FlowLogsConfigurationResult(block)
        }

        public fun kubernetes(block: KubernetesConfigurationResult.Builder.() -> kotlin.Unit) {
            this.kubernetes = KubernetesConfigurationResult(block)
        }

        public fun malwareProtection(block: MalwareProtectionConfigurationResult.Builder.() -> kotlin.Unit) {
            this.malwareProtection = MalwareProtectionConfigurationResult(block)
        }

        public fun s3Logs(block: S3LogsConfigurationResult.Builder.() -> kotlin.Unit) {
            this.s3Logs = S3LogsConfigurationResult(block)
        }
    }
}
