/*
 * Wraps an optional count of free-trial days in an immutable value that is created through
 * Builder, either from the companion invoke or by copy from an existing instance. Equality,
 * hashing and the text form all depend only on that one field.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains the number of days remaining in the free trial period for a given data source.
 */
public class DataSourceFreeTrial private constructor(builder: Builder) {
    /**
     * Total number of days remaining in the free trial period.
     */
    public val freeTrialDaysRemaining: kotlin.Int? = builder.freeTrialDaysRemaining

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceFreeTrial = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataSourceFreeTrial(")
        append("freeTrialDaysRemaining=$freeTrialDaysRemaining")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the Int itself, or 0 when it is null. A null count and a count of 0
        // therefore hash the same, but equals still tells them apart.
        var result = freeTrialDaysRemaining ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataSourceFreeTrial

        if (freeTrialDaysRemaining != other.freeTrialDaysRemaining) return false

        return true
    }

    /**
     * The new Builder starts from the current count, so the block may change that count or set it
     * to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DataSourceFreeTrial = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var freeTrialDaysRemaining: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DataSourceFreeTrial) : this() {
            this.freeTrialDaysRemaining = x.freeTrialDaysRemaining
        }

        @PublishedApi
        internal fun build(): DataSourceFreeTrial = DataSourceFreeTrial(this)

        internal fun correctErrors(): Builder = this
    }
}
