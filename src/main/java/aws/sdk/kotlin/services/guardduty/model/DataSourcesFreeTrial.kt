package aws.sdk.kotlin.services.guardduty.model

/**
 * Describes the data source enabled for the free trial.
 */
public class DataSourcesFreeTrial private constructor(builder: Builder) {
    /**
     * Describes whether AWS CloudTrail is enabled as a data source for the detector.
     */
    public val cloudTrail: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = builder.cloudTrail
    /**
     * Describes whether DNS logs is enabled as a data source for the detector.
     */
    public val dnsLogs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = builder.dnsLogs
    /**
     * Describes whether VPC flow logs are enabled as a data source for the detector.
     */
    public val flowLogs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = builder.flowLogs
    /**
     * Describes whether Kubernetes logs are enabled as a data source for the detector.
     */
    public val kubernetes: aws.sdk.kotlin.services.guardduty.model.KubernetesDataSourceFreeTrial? = builder.kubernetes
    /**
     * Describes whether Malware Protection is enabled as a data source for the detector.
     */
    public val malwareProtection: aws.sdk.kotlin.services.guardduty.model.MalwareProtectionDataSourceFreeTrial? = builder.malwareProtection
    /**
     * Describes whether S3 data event logs are enabled as a data source for the detector.
     */
    public val s3Logs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = builder.s3Logs

    override fun toString(): String = buildString {
        append("DataSourcesFreeTrial(")
        append("cloudTrail=$cloudTrail,")
        append("dnsLogs=$dnsLogs,")
        append("flowLogs=$flowLogs,")
        append("kubernetes=$kubernetes,")
        append("malwareProtection=$malwareProtection,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    /**
     * Folds the six fields in declaration order with the multiplier 31, and an absent field counts
     * as 0, so an instance with every field null hashes to 0. A field added to the class must also
     * be added to equals, toString and the copy constructor. Otherwise equal objects could hash
     * differently, or copies could drop the field.
     */
    override fun hashCode(): Int {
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
        // Requires the exact same runtime class, so null or any other type is never equal. The
        // identity check above returns early without comparing fields.
        if (javaClass != other?.javaClass) return false

        other as DataSourcesFreeTrial

        if (cloudTrail != other.cloudTrail) return false
        if (dnsLogs != other.dnsLogs) return false
        if (flowLogs != other.flowLogs) return false
        if (kubernetes != other.kubernetes) return false
        if (malwareProtection != other.malwareProtection) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's fields, so the block only needs to set
     * what changes. With the default empty block, the result equals this instance. Nested values
     * are shared by reference, not rebuilt.
     */
    public inline fun copy(block: DataSourcesFreeTrial.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial = Builder(this).apply(block).build()

    public companion object {
        // Enables the DataSourcesFreeTrial { ... } form; any field the block does not set stays
        // null.
        public inline operator fun invoke(block: aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial = aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial.Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Describes whether AWS CloudTrail is enabled as a data source for the detector.
         */
        public var cloudTrail: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = null
        /**
         * Describes whether DNS logs is enabled as a data source for the detector.
         */
        public var dnsLogs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = null
        /**
         * Describes whether VPC flow logs are enabled as a data source for the detector.
         */
        public var flowLogs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = null
        /**
         * Describes whether Kubernetes logs are enabled as a data source for the detector.
         */
        public var kubernetes: aws.sdk.kotlin.services.guardduty.model.KubernetesDataSourceFreeTrial? = null
        /**
         * Describes whether Malware Protection is enabled as a data source for the detector.
         */
        public var malwareProtection: aws.sdk.kotlin.services.guardduty.model.MalwareProtectionDataSourceFreeTrial? = null
        /**
         * Describes whether S3 data event logs are enabled as a data source for the detector.
         */
        public var s3Logs: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial? = null

        /**
         * Marked PublishedApi because the public inline copy and invoke functions are inlined into
         * callers' code and must still reach these internal members.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies every field by reference; copy relies on this list being complete.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial) : this() {
            this.cloudTrail = x.cloudTrail
            this.dnsLogs = x.dnsLogs
            this.flowLogs = x.flowLogs
            this.kubernetes = x.kubernetes
            this.malwareProtection = x.malwareProtection
            this.s3Logs = x.s3Logs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial = aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial(this)

        /**
         * Builds a new value from the block and replaces any earlier cloudTrail rather than
         * merging into it. The other nested setters below behave the same way.
         */
        public fun cloudTrail(block: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.cloudTrail = aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial(block)
        }

        public fun dnsLogs(block: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.dnsLogs = aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial(block)
        }

        public fun flowLogs(block: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.flowLogs = aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial(block)
        }

        public fun kubernetes(block: aws.sdk.kotlin.services.guardduty.model.KubernetesDataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.kubernetes = aws.sdk.kotlin.services.guardduty.model.KubernetesDataSourceFreeTrial(block)
        }

        public fun malwareProtection(block: aws.sdk.kotlin.services.guardduty.model.MalwareProtectionDataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.malwareProtection = aws.sdk.kotlin.services.guardduty.model.MalwareProtectionDataSourceFreeTrial(block)
        }

        public fun s3Logs(block: aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial.Builder.() -> kotlin.Unit) {
            this.s3Logs = aws.sdk.kotlin.services.guardduty.model.DataSourceFreeTrial(block)
        }

        /**
         * Returns the builder unchanged, since no field here is required and null is a valid value
         * for each.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.guardduty.model.DataSourcesFreeTrial.Builder {
            return this
        }
    }
}
