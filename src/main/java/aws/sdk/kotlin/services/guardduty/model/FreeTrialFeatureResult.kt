/*
 * Converts the names of features that report free-trial days between wire strings and typed cases.
 * Eleven known names are singleton objects, and fromValue keeps any other string in SdkUnknown so
 * it survives rather than failing. value gives the wire string back, and values lists only the
 * known objects. The set differs from DetectorFeatureResult's: it lists EC2_RUNTIME_MONITORING and
 * FARGATE_RUNTIME_MONITORING beside EKS_RUNTIME_MONITORING, and has no plain RUNTIME_MONITORING.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class FreeTrialFeatureResult {
    public abstract val value: kotlin.String

    /**
     * Each known case is an object, so it equals only itself. The same-named CloudTrail in
     * DetectorFeatureResult is a different type and is never equal to this one.
     */
    public object CloudTrail : FreeTrialFeatureResult() {
        override val value: kotlin.String = "CLOUD_TRAIL"

        override fun toString(): kotlin.String = "CloudTrail"
    }

    public object DnsLogs : FreeTrialFeatureResult() {
        override val value: kotlin.String = "DNS_LOGS"

        override fun toString(): kotlin.String = "DnsLogs"
    }

    public object EbsMalwareProtection : FreeTrialFeatureResult() {
        override val value: kotlin.String = "EBS_MALWARE_PROTECTION"

        override fun toString(): kotlin.String = "EbsMalwareProtection"
    }

    public object Ec2RuntimeMonitoring : FreeTrialFeatureResult() {
        override val value: kotlin.String = "EC2_RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "Ec2RuntimeMonitoring"
    }

    public object EksAuditLogs : FreeTrialFeatureResult() {
        override val value: kotlin.String = "EKS_AUDIT_LOGS"

        override fun toString(): kotlin.String = "EksAuditLogs"
    }

    public object EksRuntimeMonitoring : FreeTrialFeatureResult() {
        override val value: kotlin.String = "EKS_RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "EksRuntimeMonitoring"
    }

    public object FargateRuntimeMonitoring : FreeTrialFeatureResult() {
        override val value: kotlin.String = "FARGATE_RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "FargateRuntimeMonitoring"
    }

    public object FlowLogs : FreeTrialFeatureResult() {
        override val value: kotlin.String = "FLOW_LOGS"

        override fun toString(): kotlin.String = "FlowLogs"
    }

    public object LambdaNetworkLogs : FreeTrialFeatureResult() {
        override val value: kotlin.String = "LAMBDA_NETWORK_LOGS"

        override fun toString(): kotlin.String = "LambdaNetworkLogs"
    }

    public object RdsLoginEvents : FreeTrialFeatureResult() {
        override val value: kotlin.String = "RDS_LOGIN_EVENTS"

        override fun toString(): kotlin.String = "RdsLoginEvents"
    }

    public object S3DataEvents : FreeTrialFeatureResult() {
        override val value: kotlin.String = "S3_DATA_EVENTS"

        override fun toString(): kotlin.String = "S3DataEvents"
    }

    /**
     * Data-class equality compares value, so two calls to fromValue("X") yield separate SdkUnknown
     * instances that are equal. A hand-built SdkUnknown("DNS_LOGS") is not equal to DnsLogs.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FreeTrialFeatureResult() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. "FARGATE_RUNTIME_MONITORING" gives
         * FargateRuntimeMonitoring, while "RUNTIME_MONITORING" matches no branch here and gives
         * SdkUnknown("RUNTIME_MONITORING").
         */
        public fun fromValue(value: kotlin.String): FreeTrialFeatureResult = when (value) {
            "CLOUD_TRAIL" -> CloudTrail
            "DNS_LOGS" -> DnsLogs
            "EBS_MALWARE_PROTECTION" -> EbsMalwareProtection
            "EC2_RUNTIME_MONITORING" -> Ec2RuntimeMonitoring
            "EKS_AUDIT_LOGS" -> EksAuditLogs
            "EKS_RUNTIME_MONITORING" -> EksRuntimeMonitoring
            "FARGATE_RUNTIME_MONITORING" -> FargateRuntimeMonitoring
            "FLOW_LOGS" -> FlowLogs
            "LAMBDA_NETWORK_LOGS" -> LambdaNetworkLogs
            "RDS_LOGIN_EVENTS" -> RdsLoginEvents
            "S3_DATA_EVENTS" -> S3DataEvents
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FreeTrialFeatureResult> = values

        /**
         * Created on first use and reused after that. It holds the eleven known objects in
         * declaration order, so values().size is 11.
         */
        private val values: kotlin.collections.List<FreeTrialFeatureResult> by lazy {
            kotlin.collections.listOf(
                CloudTrail,
                DnsLogs,
                EbsMalwareProtection,
                Ec2RuntimeMonitoring,
                EksAuditLogs,
                EksRuntimeMonitoring,
                FargateRuntimeMonitoring,
                FlowLogs,
                LambdaNetworkLogs,
                RdsLoginEvents,
                S3DataEvents,
            )
        }
    }
}
