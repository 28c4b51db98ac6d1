/*
 * Maps the investigation sort field wire strings to a closed set of singleton objects, with
 * SdkUnknown carrying any string that is not recognized so that the value round-trips without
 * loss. fromValue turns a string into a case, and each case's value gives the string back.
 * values() lists only the five known singletons and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class InvestigationSortField {
    public abstract val value: kotlin.String

    public object Confidence : InvestigationSortField() {
        override val value: kotlin.String = "CONFIDENCE"

        override fun toString(): kotlin.String = "Confidence"
    }

    public object EndTime : InvestigationSortField() {
        override val value: kotlin.String = "END_TIME"

        override fun toString(): kotlin.String = "EndTime"
    }

    public object RiskLevel : InvestigationSortField() {
        override val value: kotlin.String = "RISK_LEVEL"

        override fun toString(): kotlin.String = "RiskLevel"
    }

    public object StartTime : InvestigationSortField() {
        override val value: kotlin.String = "START_TIME"

        override fun toString(): kotlin.String = "StartTime"
    }

    public object Status : InvestigationSortField() {
        override val value: kotlin.String = "STATUS"

        override fun toString(): kotlin.String = "Status"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal. For example,
     * calling fromValue("NAME") twice gives two distinct objects that compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InvestigationSortField() {

        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "status" falls through to SdkUnknown("status").
         */
        public fun fromValue(value: kotlin.String): InvestigationSortField = when (value) {
            "STATUS" -> Status
            "END_TIME" -> EndTime
            "START_TIME" -> StartTime
            "CONFIDENCE" -> Confidence
            "RISK_LEVEL" -> RiskLevel
            else -> SdkUnknown(value)
        }

        public fun values(): List<InvestigationSortField> = values

        /**
         * Built on first access and reused afterwards; ordered alphabetically by object name
         * rather than in fromValue's order.
         */
        private val values: List<InvestigationSortField> by lazy {
            listOf(Confidence, EndTime, RiskLevel, StartTime, Status)
        }
    }
}
