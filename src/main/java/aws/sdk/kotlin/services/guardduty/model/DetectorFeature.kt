/*
 * Represents detector feature names as a sealed class whose seven objects each pair an
 * upper-snake-case wire string in value with a camel-case toString. The companion's fromValue
 * matches the string exactly and returns the matching singleton. Any other input is wrapped in
 * SdkUnknown, so unrecognised names keep their raw string. values() returns the seven known
 * objects in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class DetectorFeature {
    public abstract val value: kotlin.String

    public object EbsMalwareProtection : DetectorFeature() {
        override val value: kotlin.String = "EBS_MALWARE_PROTECTION"

        override fun toString(): kotlin.String = "EbsMalwareProtection"
    }

    public object EksAuditLogs : DetectorFeature() {
        override val value: kotlin.String = "EKS_AUDIT_LOGS"

        override fun toString(): kotlin.String = "EksAuditLogs"
    }

    public object EksRuntimeMonitoring : DetectorFeature() {
        override val value: kotlin.String = "EKS_RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "EksRuntimeMonitoring"
    }

    public object LambdaNetworkLogs : DetectorFeature() {
        override val value: kotlin.String = "LAMBDA_NETWORK_LOGS"

        override fun toString(): kotlin.String = "LambdaNetworkLogs"
    }

    public object RdsLoginEvents : DetectorFeature() {
        override val value: kotlin.String = "RDS_LOGIN_EVENTS"

        override fun toString(): kotlin.String = "RdsLoginEvents"
    }

    public object RuntimeMonitoring : DetectorFeature() {
        override val value: kotlin.String = "RUNTIME_MONITORING"

        override fun toString(): kotlin.String = "RuntimeMonitoring"
    }

    public object S3DataEvents : DetectorFeature() {
        override val value: kotlin.String = "S3_DATA_EVENTS"

        override fun toString(): kotlin.String = "S3DataEvents"
    }

    /**
     * Because SdkUnknown is a data class, it compares by value, so fromValue("X") ==
     * fromValue("X") even though each call makes a new object. Known features compare by identity
     * as singletons.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DetectorFeature() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, fromValue("EKS_AUDIT_LOGS") returns EksAuditLogs, whose toString is
         * EksAuditLogs. But fromValue("EksAuditLogs") returns SdkUnknown, so pass value, not
         * toString, back into this function.
         */
        public fun fromValue(value: kotlin.String): DetectorFeature = when (value) {
            "EBS_MALWARE_PROTECTION" -> EbsMalwareProtection
            "EKS_AUDIT_LOGS" -> EksAuditLogs
            "EKS_RUNTIME_MONITORING" -> EksRuntimeMonitoring
            "LAMBDA_NETWORK_LOGS" -> LambdaNetworkLogs
            "RDS_LOGIN_EVENTS" -> RdsLoginEvents
            "RUNTIME_MONITORING" -> RuntimeMonitoring
            "S3_DATA_EVENTS" -> S3DataEvents
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DetectorFeature> = values

        /**
         * Built by a lazy delegate on the first values() call and then reused. SdkUnknown is never
         * in this list.
         */
        private val values: kotlin.collections.List<DetectorFeature> by lazy {
            kotlin.collections.listOf(
                EbsMalwareProtection,
                EksAuditLogs,
                EksRuntimeMonitoring,
                LambdaNetworkLogs,
                RdsLoginEvents,
                RuntimeMonitoring,
                S3DataEvents,
            )
        }
    }
}
