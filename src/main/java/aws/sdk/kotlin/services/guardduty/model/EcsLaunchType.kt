/*
 * Maps ECS launch-type strings to the Ec2 and Fargate singletons, wrapping any other string in
 * SdkUnknown so unrecognized values still parse; values() returns only the two known objects.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * The launch type of the ECS task.
 */
public sealed class EcsLaunchType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact, case-sensitive match: "fargate" becomes SdkUnknown("fargate").
         */
        public fun fromValue(value: kotlin.String): EcsLaunchType = when (value) {
            "EC2" -> Ec2
            "FARGATE" -> Fargate
            else -> SdkUnknown(value)
        }

        public fun values(): List<EcsLaunchType> = values

        private val values: List<EcsLaunchType> by lazy {
            listOf(
                Ec2,
                Fargate,
            )
        }
    }

    public object Ec2 : EcsLaunchType() {
        override val value: kotlin.String = "EC2"
        override fun toString(): kotlin.String = "Ec2"
    }
    public object Fargate : EcsLaunchType() {
        override val value: kotlin.String = "FARGATE"
        override fun toString(): kotlin.String = "Fargate"
    }
    /**
     * Equality compares the raw string, and value keeps it unchanged for sending back.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EcsLaunchType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
