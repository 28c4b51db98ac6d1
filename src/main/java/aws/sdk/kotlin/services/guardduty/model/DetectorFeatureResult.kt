/*
 * Maps the feature names in detector results between their wire strings and typed cases. Each
 * known name is a singleton object that carries its string in value. Any other string is wrapped
 * in SdkUnknown, so it is kept rather than rejected. fromValue goes from string to case, value
 * goes back, and values lists the known cases. toString prints the Kotlin-style name, not the wire
 * string, so code that sends a case must use value.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class DetectorFeatureResult {
    public abstract val value: kotlin.String

    public object CloudTrail : DetectorFeatureResult() {
        override val value: kotlin.String = "CLOUD_TRAIL"

        override fun toString(): kotlin.String = "CloudTrail"
    }

    public object DnsLogs : DetectorFeatureResult() {
        override val value: kotlin.String = "DNS_LOGS"

        override fun toString(): kotlin.String = "DnsLogs"
    }

    public object EbsMalwareProtection : DetectorFeatureResult() {
        override val value: kotlin.String = "EBS_MALWARE_PROTECTION"

        override fun toString(): kotlin.String = "EbsMalwareProtection"
    }

    public object EksAuditLogs : DetectorFeatureResult() {
        override val value: kotlin.String = "EKS_AUDIT_LOGS"

        override fun toString(): kotlin.String = "EksAuditLogs"
    }

    public object EksRuntimeMonitoring : DetectorFeatureResult() {
        override val value: kotlin.String = "EKS_RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "EksRuntimeMonitoring"
    }

    public object FlowLogs : DetectorFeatureResult() {
        override val value: kotlin.String = "FLOW_LOGS"

        override fun toString(): kotlin.String = "FlowLogs"
    }

    public object LambdaNetworkLogs : DetectorFeatureResult() {
        override val value: kotlin.String = "LAMBDA_NETWORK_LOGS"

        override fun toString(): kotlin.String = "LambdaNetworkLogs"
    }

    public object RdsLoginEvents : DetectorFeatureResult() {
        override val value: kotlin.String = "RDS_LOGIN_EVENTS"

        override fun toString(): kotlin.String = "RdsLoginEvents"
    }

    public object RuntimeMonitoring : DetectorFeatureResult() {
        override val value: kotlin.String = "RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "RuntimeMonitoring"
    }

    public object S3DataEvents : DetectorFeatureResult() {
        override val value: kotlin.String = "S3_DATA_EVENTS"

        override fun toString(): kotlin.String = "S3DataEvents"
    }

    /**
     * As a data class it compares by value, so two SdkUnknown("X") are equal. A hand-built
     * SdkUnknown("DNS_LOGS") is still not equal to DnsLogs; only fromValue folds a known string
     * into its object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DetectorFeatureResult() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "FLOW_LOGS" yields FlowLogs, while "flow_logs", or
         * "EC2_RUNTIME_MONITORING" (listed only by FreeTrialFeatureResult), yields a new
         * SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): DetectorFeatureResult = when (value) {
            "CLOUD_TRAIL" -> CloudTrail
            "DNS_LOGS" -> DnsLogs
            "EBS_MALWARE_PROTECTION" -> EbsMalwareProtection
            "EKS_AUDIT_LOGS" -> EksAuditLogs
            "EKS_RUNTIME_MONITORING" -> EksRuntimeMonitoring
            "FLOW_LOGS" -> FlowLogs
            "LAMBDA_NETWORK_LOGS" -> LambdaNetworkLogs
            "RDS_LOGIN_EVENTS" -> RdsLoginEvents
            "RUNTIME_MONITORING" -> RuntimeMonitoring
            "S3_DATA_EVENTS" -> S3DataEvents
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DetectorFeatureResult> = values

        /**
         * Built once on first use. It holds the ten known objects in declaration order and never
         * includes SdkUnknown, so values().size stays 10 however many unknown strings have been
         * seen.
         */
        private val values: kotlin.collections.List<DetectorFeatureResult> by lazy {
            kotlin.collections.listOf(
                CloudTrail,
                DnsLogs,
                EbsMalwareProtection,
                EksAuditLogs,
                EksRuntimeMonitoring,
                FlowLogs,
                LambdaNetworkLogs,
                RdsLoginEvents,
                RuntimeMonitoring,
                S3DataEvents,
            )
        }
    }
}
