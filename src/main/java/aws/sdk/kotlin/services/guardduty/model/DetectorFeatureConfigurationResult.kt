/*
 * Describes one detector feature as reported back, with the name, status and extra-settings list
 * plus updatedAt, kept as an immutable value. Instances come only from the companion invoke or
 * copy. Each fills a Builder in a caller block and then calls build, and the private constructor
 * reads the builder's four fields once. toString, hashCode, equals and the copying Builder
 * constructor all walk the same four fields in declaration order, so a new field must be added to
 * all of them.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectorFeatureConfigurationResult private constructor(builder: Builder) {
    public val additionalConfiguration: kotlin.collections.List<DetectorAdditionalConfigurationResult>? = builder.additionalConfiguration
    /**
     * This is typed as DetectorFeatureResult, not the DetectorFeature used by
     * DetectorFeatureConfiguration, so the name values of the two classes are of different types
     * and never compare equal.
     */
    public val name: DetectorFeatureResult? = builder.name
    public val status: FeatureStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorFeatureConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectorFeatureConfigurationResult(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("name=$name,")
        append("status=$status,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies by 31 before adding the next field's hash, and a null field adds 0.
        // With only status set, the result is that status's hash. With only
        // additionalConfiguration set, it is 31*31*31 = 29791 times the list's hash.
        var result = additionalConfiguration?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectorFeatureConfigurationResult

        if (additionalConfiguration != other.additionalConfiguration) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DetectorFeatureConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalConfiguration: kotlin.collections.List<DetectorAdditionalConfigurationResult>? = null
        public var name: DetectorFeatureResult? = null
        public var status: FeatureStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectorFeatureConfigurationResult) : this() {
            this.additionalConfiguration = x.additionalConfiguration
            this.name = x.name
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): DetectorFeatureConfigurationResult = DetectorFeatureConfigurationResult(this)

        internal fun correctErrors(): Builder = this
    }
}
