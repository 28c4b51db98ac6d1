/*
 * Represents an investigation's status as one of three singleton cases, or as SdkUnknown for any
 * other string, converting between wire strings and cases through fromValue and each case's value.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class InvestigationStatus {
    public abstract val value: kotlin.String

    public object Completed : InvestigationStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : InvestigationStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Running : InvestigationStatus() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InvestigationStatus() {

        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any unexpected string, such as "PENDING", yields SdkUnknown("PENDING"), which values()
         * does not include.
         */
        public fun fromValue(value: kotlin.String): InvestigationStatus = when (value) {
            "RUNNING" -> Running
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<InvestigationStatus> = values

        /**
         * Created lazily on the first call to values() and shared by every later call.
         */
        private val values: List<InvestigationStatus> by lazy {
            listOf(Completed, Failed, Running)
        }
    }
}
