package aws.sdk.kotlin.services.guardduty.model

/**
 * Represents an aggregation of finding statistics by date.
 */
public class DateStatistics private constructor(builder: Builder) {
    /**
     * The date for which statistics are provided.
     */
    public val date: aws.smithy.kotlin.runtime.time.Instant? = builder.date
    /**
     * The timestamp when the statistics were last generated.
     */
    public val lastGeneratedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastGeneratedAt
    /**
     * The severity level of the findings on the specified date.
     */
    public val severity: kotlin.Double? = builder.severity
    /**
     * The total number of findings generated on the specified date.
     */
    public val totalFindings: kotlin.Int? = builder.totalFindings

    override fun toString(): String = buildString {
        append("DateStatistics(")
        append("date=$date,")
        append("lastGeneratedAt=$lastGeneratedAt,")
        append("severity=$severity,")
        append("totalFindings=$totalFindings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (lastGeneratedAt?.hashCode() ?: 0)
        result = 31 * result + (severity?.hashCode() ?: 0)
        // An Int is its own hash, so totalFindings adds its value directly, and null and 0 both
        // add 0. For example, with only totalFindings set to 5 and every other field null, the
        // result is 5.
        result = 31 * result + (totalFindings ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact DateStatistics compares equal; null or any other type returns false.
        if (javaClass != other?.javaClass) return false

        other as DateStatistics

        if (date != other.date) return false
        if (lastGeneratedAt != other.lastGeneratedAt) return false
        if (severity != other.severity) return false
        if (totalFindings != other.totalFindings) return false

        return true
    }

    /**
     * The copy keeps every field the block does not set, and no defaults are applied.
     */
    public inline fun copy(block: DateStatistics.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.DateStatistics = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.guardduty.model.DateStatistics.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.DateStatistics = aws.sdk.kotlin.services.guardduty.model.DateStatistics.Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The date for which statistics are provided.
         */
        public var date: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The timestamp when the statistics were last generated.
         */
        public var lastGeneratedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The severity level of the findings on the specified date.
         */
        public var severity: kotlin.Double? = null
        /**
         * The total number of findings generated on the specified date.
         */
        public var totalFindings: kotlin.Int? = null

        /**
         * Marked PublishedApi because the inline copy and invoke functions call these internal
         * members from callers' code.
         */
        @PublishedApi
        internal constructor()

        /**
         * Must copy all four fields, or copy would reset any missing one to null.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.DateStatistics) : this() {
            this.date = x.date
            this.lastGeneratedAt = x.lastGeneratedAt
            this.severity = x.severity
            this.totalFindings = x.totalFindings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.DateStatistics = aws.sdk.kotlin.services.guardduty.model.DateStatistics(this)

        /**
         * Returns the builder unchanged; every field may be null.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.guardduty.model.DateStatistics.Builder {
            return this
        }
    }
}
