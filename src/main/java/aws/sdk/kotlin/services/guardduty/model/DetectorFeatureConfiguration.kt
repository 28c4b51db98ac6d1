/*
 * Holds one requested detector feature setting, made of a feature name, an on/off status and an
 * optional list of extra settings, as an immutable value. The only ways to create it are the
 * companion invoke and copy. Each runs a caller block against a Builder and then calls build,
 * which passes the builder to the private constructor so each field is read once. toString,
 * hashCode and equals all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectorFeatureConfiguration private constructor(builder: Builder) {
    public val additionalConfiguration: kotlin.collections.List<DetectorAdditionalConfiguration>? = builder.additionalConfiguration
    public val name: DetectorFeature? = builder.name
    public val status: FeatureStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorFeatureConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectorFeatureConfiguration(")
        append("additionalConfiguration=$additionalConfiguration,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. With only additionalConfiguration set to a list hashing to a,
        // the result is 31*31*a, which wraps silently on Int overflow.
        var result = additionalConfiguration?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectorFeatureConfiguration

        if (additionalConfiguration != other.additionalConfiguration) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Builder(this) assigns the list rather than copying it, so the new instance shares the same
     * list object as this one. With the default empty block, the copy equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DetectorFeatureConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalConfiguration: kotlin.collections.List<DetectorAdditionalConfiguration>? = null
        public var name: DetectorFeature? = null
        public var status: FeatureStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectorFeatureConfiguration) : this() {
            this.additionalConfiguration = x.additionalConfiguration
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DetectorFeatureConfiguration = DetectorFeatureConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
