package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information on the status of DNS logs as a data source for the detector.
 */
public class DnsLogsConfigurationResult private constructor(builder: Builder) {
    /**
     * Denotes whether DNS logs is enabled as a data source.
     */
    public val status: DataSourceStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DnsLogsConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsLogsConfigurationResult(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // A null status hashes to 0, which matches equals treating two null statuses as equal.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DnsLogsConfigurationResult

        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) starts from the current status, so an empty block returns an object equal to
     * this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DnsLogsConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Denotes whether DNS logs is enabled as a data source.
         */
        public var status: DataSourceStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DnsLogsConfigurationResult) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DnsLogsConfigurationResult = DnsLogsConfigurationResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
