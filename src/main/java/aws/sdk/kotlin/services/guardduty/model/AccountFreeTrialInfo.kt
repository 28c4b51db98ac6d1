/*
 * Immutable free-trial record for one account: an account id, a DataSourcesFreeTrial value and a
 * list of feature results, all optional. It is built and copied through its Builder.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccountFreeTrialInfo private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val dataSources: DataSourcesFreeTrial? = builder.dataSources
    /**
     * The list is held exactly as the builder had it. For equals, null and an empty list are
     * different values.
     */
    public val features: kotlin.collections.List<FreeTrialFeatureConfigurationResult>? = builder.features

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccountFreeTrialInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccountFreeTrialInfo(")
        append("accountId=$accountId,")
        append("dataSources=$dataSources,")
        append("features=$features")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (dataSources?.hashCode() ?: 0)
        // features is hashed and compared as a List, so two instances are equal only when their
        // lists hold equal elements in the same order. dataSources relies on its own equals and
        // hashCode.
        result = 31 * result + (features?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountFreeTrialInfo

        if (accountId != other.accountId) return false
        if (dataSources != other.dataSources) return false
        if (features != other.features) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccountFreeTrialInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var dataSources: DataSourcesFreeTrial? = null
        public var features: kotlin.collections.List<FreeTrialFeatureConfigurationResult>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccountFreeTrialInfo) : this() {
            this.accountId = x.accountId
            this.dataSources = x.dataSources
            // The builder takes the same list reference as the source instance, not a copy, so an
            // instance made by copy shares its features list with the original.
            this.features = x.features
        }

        @PublishedApi
        internal fun build(): AccountFreeTrialInfo = AccountFreeTrialInfo(this)

        internal fun correctErrors(): Builder = this
    }
}
