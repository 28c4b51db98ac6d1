/*
 * Pairs a free-trial feature name with its remaining day count as an immutable value, built only
 * through its Builder by invoke or copy. The count is a nullable Int, so "not given" and 0 are
 * separate states. equals tells them apart, but hashing does not, as traced below.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FreeTrialFeatureConfigurationResult private constructor(builder: Builder) {
    public val freeTrialDaysRemaining: kotlin.Int? = builder.freeTrialDaysRemaining
    public val name: FreeTrialFeatureResult? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FreeTrialFeatureConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FreeTrialFeatureConfigurationResult(")
        append("freeTrialDaysRemaining=$freeTrialDaysRemaining,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value, so 5 days with name null gives 31*5 = 155. Null days and
        // 0 days with the same name give the same hash, while equals still finds them unequal.
        var result = freeTrialDaysRemaining?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FreeTrialFeatureConfigurationResult

        if (freeTrialDaysRemaining != other.freeTrialDaysRemaining) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FreeTrialFeatureConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var freeTrialDaysRemaining: kotlin.Int? = null
        public var name: FreeTrialFeatureResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FreeTrialFeatureConfigurationResult) : this() {
            // Both values are taken as they stand; nothing here or in build checks that the day
            // count is non-negative.
            this.freeTrialDaysRemaining = x.freeTrialDaysRemaining
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): FreeTrialFeatureConfigurationResult = FreeTrialFeatureConfigurationResult(this)

        internal fun correctErrors(): Builder = this
    }
}
