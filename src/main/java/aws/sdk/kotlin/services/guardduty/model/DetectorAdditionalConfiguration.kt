/*
 * Pairs an optional FeatureAdditionalConfiguration name with an optional FeatureStatus in an
 * immutable value built through Builder via invoke or copy. DetectorAdditionalConfigurationResult
 * holds the same two fields plus updatedAt. Because equals compares runtime classes, an instance
 * of one class never equals an instance of the other.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectorAdditionalConfiguration private constructor(builder: Builder) {
    public val name: FeatureAdditionalConfiguration? = builder.name
    public val status: FeatureStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorAdditionalConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectorAdditionalConfiguration(")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    /**
     * Null name and null status hash to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectorAdditionalConfiguration

        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DetectorAdditionalConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: FeatureAdditionalConfiguration? = null
        public var status: FeatureStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectorAdditionalConfiguration) : this() {
            // Both fields are carried into the builder, so copy { status = x } keeps the existing
            // name.
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DetectorAdditionalConfiguration = DetectorAdditionalConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
