/*
 * Holds an immutable snapshot of three nullable values, a count, a severity and a threat name,
 * built only through its nested Builder. The companion invoke runs a configuration block on a
 * fresh Builder and then calls build, and the private constructor reads each Builder field once.
 * Copy does the same, starting from a Builder seeded with the current values. Value equality,
 * hashing and toString all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

public class HighestSeverityThreatDetails private constructor(builder: Builder) {
    public val count: Int? = builder.count
    public val severity: String? = builder.severity
    public val threatName: String? = builder.threatName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.HighestSeverityThreatDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HighestSeverityThreatDetails(")
        append("count=$count,")
        append("severity=$severity,")
        append("threatName=$threatName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so count=1 with both strings null gives 1, then 31, then 961.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (severity?.hashCode() ?: 0)
        result = 31 * result + (threatName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so an instance never equals an object of another
        // type.
        if (other == null || this::class != other::class) return false

        other as HighestSeverityThreatDetails

        if (count != other.count) return false
        if (severity != other.severity) return false
        if (threatName != other.threatName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.HighestSeverityThreatDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var count: Int? = null

        public var severity: String? = null

        public var threatName: String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.HighestSeverityThreatDetails) : this() {
            this.count = x.count
            this.severity = x.severity
            this.threatName = x.threatName
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.HighestSeverityThreatDetails = aws.sdk.kotlin.services.guardduty.model.HighestSeverityThreatDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
