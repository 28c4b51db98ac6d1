/*
 * Models the sort key as a closed set of singleton objects, each carrying its wire string in
 * value, plus SdkUnknown to hold any string the set lacks. fromValue maps strings to objects and
 * values lists the known ones, so a string round-trips through value without losing unrecognized
 * input.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class CoverageSortKey {
    public abstract val value: String

    public object AccountId : CoverageSortKey() {
        override val value: String = "ACCOUNT_ID"

        /**
         * toString gives the Kotlin object name, not the wire string; value holds the wire string.
         */
        override fun toString(): String = "AccountId"
    }

    public object AddonVersion : CoverageSortKey() {
        override val value: String = "ADDON_VERSION"

        override fun toString(): String = "AddonVersion"
    }

    public object ClusterName : CoverageSortKey() {
        override val value: String = "CLUSTER_NAME"

        override fun toString(): String = "ClusterName"
    }

    public object CoverageStatus : CoverageSortKey() {
        override val value: String = "COVERAGE_STATUS"

        override fun toString(): String = "CoverageStatus"
    }

    public object EcsClusterName : CoverageSortKey() {
        override val value: String = "ECS_CLUSTER_NAME"

        override fun toString(): String = "EcsClusterName"
    }

    public object EksClusterName : CoverageSortKey() {
        override val value: String = "EKS_CLUSTER_NAME"

        override fun toString(): String = "EksClusterName"
    }

    public object InstanceId : CoverageSortKey() {
        override val value: String = "INSTANCE_ID"

        override fun toString(): String = "InstanceId"
    }

    public object Issue : CoverageSortKey() {
        override val value: String = "ISSUE"

        override fun toString(): String = "Issue"
    }

    public object UpdatedAt : CoverageSortKey() {
        override val value: String = "UPDATED_AT"

        override fun toString(): String = "UpdatedAt"
    }

    /**
     * Unlike the singletons, instances are compared by their string, so two SdkUnknown("X") are
     * equal.
     */
    public data class SdkUnknown(public override val value: String) : CoverageSortKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches case-sensitively against the exact strings; e.g. "ISSUE" gives Issue, while
         * "issue" falls through to SdkUnknown("issue").
         */
        public fun fromValue(value: String): CoverageSortKey = when (value) {
            "ADDON_VERSION" -> AddonVersion
            "ACCOUNT_ID" -> AccountId
            "INSTANCE_ID" -> InstanceId
            "ISSUE" -> Issue
            "UPDATED_AT" -> UpdatedAt
            "EKS_CLUSTER_NAME" -> EksClusterName
            "CLUSTER_NAME" -> ClusterName
            "ECS_CLUSTER_NAME" -> EcsClusterName
            "COVERAGE_STATUS" -> CoverageStatus
            else -> SdkUnknown(value)
        }

        public fun values(): List<CoverageSortKey> = values

        /**
         * Built once on first access; it omits SdkUnknown, so it lists only the nine known keys,
         * in alphabetical order rather than the order used in fromValue.
         */
        private val values: List<CoverageSortKey> by lazy {
            listOf(
                AccountId,
                AddonVersion,
                ClusterName,
                CoverageStatus,
                EcsClusterName,
                EksClusterName,
                InstanceId,
                Issue,
                UpdatedAt,
            )
        }
    }
}
