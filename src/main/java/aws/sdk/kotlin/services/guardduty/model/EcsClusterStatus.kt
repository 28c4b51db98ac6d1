/*
 * Models an ECS cluster status as five singleton objects, each holding its wire string in value,
 * plus an SdkUnknown wrapper for any other string. fromValue turns a received string into the
 * matching singleton, or wraps it in SdkUnknown instead of throwing, so unrecognized statuses
 * still parse. values() lists only the five known singletons, in alphabetical order.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class EcsClusterStatus {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "active" yields SdkUnknown("active"), not Active.
         */
        public fun fromValue(value: kotlin.String): EcsClusterStatus = when (value) {
            "PROVISIONING" -> Provisioning
            "DEPROVISIONING" -> Deprovisioning
            "INACTIVE" -> Inactive
            "ACTIVE" -> Active
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<EcsClusterStatus> = values

        /**
         * Computed once on the first values() call, then the same list is returned; SdkUnknown is
         * never included.
         */
        private val values: List<EcsClusterStatus> by lazy {
            listOf(
                Active,
                Deprovisioning,
                Failed,
                Inactive,
                Provisioning,
            )
        }
    }

    public object Active : EcsClusterStatus() {
        override val value: kotlin.String = "ACTIVE"
        /**
         * toString gives the Kotlin name, not the wire string, so code that sends a status must
         * use value.
         */
        override fun toString(): kotlin.String = "Active"
    }
    public object Deprovisioning : EcsClusterStatus() {
        override val value: kotlin.String = "DEPROVISIONING"
        override fun toString(): kotlin.String = "Deprovisioning"
    }
    public object Failed : EcsClusterStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }
    public object Inactive : EcsClusterStatus() {
        override val value: kotlin.String = "INACTIVE"
        override fun toString(): kotlin.String = "Inactive"
    }
    public object Provisioning : EcsClusterStatus() {
        override val value: kotlin.String = "PROVISIONING"
        override fun toString(): kotlin.String = "Provisioning"
    }
    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EcsClusterStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
