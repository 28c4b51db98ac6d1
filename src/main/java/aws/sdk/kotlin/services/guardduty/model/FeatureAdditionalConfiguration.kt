/*
 * Converts the names of a feature's extra settings between wire strings and typed cases. There are
 * three known singleton objects, and SdkUnknown holds any other string. fromValue picks the case,
 * value gives the string back, and values lists only the three known objects, built lazily on the
 * first call.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class FeatureAdditionalConfiguration {
    public abstract val value: kotlin.String

    public object Ec2AgentManagement : FeatureAdditionalConfiguration() {
        override val value: kotlin.String = "EC2_AGENT_MANAGEMENT"

        override fun toString(): kotlin.String = "Ec2AgentManagement"
    }

    public object EcsFargateAgentManagement : FeatureAdditionalConfiguration() {
        override val value: kotlin.String = "ECS_FARGATE_AGENT_MANAGEMENT"

        override fun toString(): kotlin.String = "EcsFargateAgentManagement"
    }

    public object EksAddonManagement : FeatureAdditionalConfiguration() {
        override val value: kotlin.String = "EKS_ADDON_MANAGEMENT"

        override fun toString(): kotlin.String = "EksAddonManagement"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FeatureAdditionalConfiguration() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only exact uppercase matches hit a known case. "EKS_ADDON_MANAGEMENT" gives
         * EksAddonManagement, while "eks_addon_management" gives
         * SdkUnknown("eks_addon_management"), whose value is that same text.
         */
        public fun fromValue(value: kotlin.String): FeatureAdditionalConfiguration = when (value) {
            "EC2_AGENT_MANAGEMENT" -> Ec2AgentManagement
            "ECS_FARGATE_AGENT_MANAGEMENT" -> EcsFargateAgentManagement
            "EKS_ADDON_MANAGEMENT" -> EksAddonManagement
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FeatureAdditionalConfiguration> = values

        private val values: kotlin.collections.List<FeatureAdditionalConfiguration> by lazy {
            kotlin.collections.listOf(
                Ec2AgentManagement,
                EcsFargateAgentManagement,
                EksAddonManagement,
            )
        }
    }
}
