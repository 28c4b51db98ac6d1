/*
 * Maps GuardDuty signal type strings to singleton objects, with a catch-all for strings outside
 * the known set. fromValue turns a wire string into a SignalType, and each subtype's value gives
 * that string back, so known values round-trip. values() returns only the seven known singletons,
 * never SdkUnknown.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class SignalType {
    public abstract val value: String

    public object CloudTrail : SignalType() {
        override val value: String = "CLOUD_TRAIL"

        override fun toString(): String = "CloudTrail"
    }

    public object DnsLogs : SignalType() {
        override val value: String = "DNS_LOGS"

        override fun toString(): String = "DnsLogs"
    }

    public object EksAuditLogs : SignalType() {
        override val value: String = "EKS_AUDIT_LOGS"

        override fun toString(): String = "EksAuditLogs"
    }

    public object Finding : SignalType() {
        override val value: String = "FINDING"

        override fun toString(): String = "Finding"
    }

    public object FlowLogs : SignalType() {
        override val value: String = "FLOW_LOGS"

        override fun toString(): String = "FlowLogs"
    }

    public object RuntimeMonitoring : SignalType() {
        override val value: String = "RUNTIME_MONITORING"

        override fun toString(): String = "RuntimeMonitoring"
    }

    public object S3DataEvents : SignalType() {
        override val value: String = "S3_DATA_EVENTS"

        override fun toString(): String = "S3DataEvents"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, and value keeps
     * the raw string, e.g. fromValue("NEW_KIND").value is "NEW_KIND".
     */
    public data class SdkUnknown(public override val value: String) : SignalType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "finding" yields SdkUnknown("finding"), not
         * Finding.
         */
        public fun fromValue(value: String): SignalType = when (value) {
            "FINDING" -> Finding
            "RUNTIME_MONITORING" -> RuntimeMonitoring
            "EKS_AUDIT_LOGS" -> EksAuditLogs
            "DNS_LOGS" -> DnsLogs
            "FLOW_LOGS" -> FlowLogs
            "S3_DATA_EVENTS" -> S3DataEvents
            "CLOUD_TRAIL" -> CloudTrail
            else -> SdkUnknown(value)
        }

        public fun values(): List<SignalType> = values

        /**
         * Built on the first call to values() and reused afterwards; ordered alphabetically by
         * object name.
         */
        private val values: List<SignalType> by lazy {
            listOf(
                CloudTrail,
                DnsLogs,
                EksAuditLogs,
                Finding,
                FlowLogs,
                RuntimeMonitoring,
                S3DataEvents,
            )
        }
    }
}
