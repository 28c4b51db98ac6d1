/*
 * Holds the parameters for updating a detector as an immutable value with five nullable
 * properties, none of which is checked here. A caller passes a configuration lambda to the
 * companion invoke, which applies it to a fresh Builder and calls build. build hands the Builder
 * to the private constructor, which reads each property once. copy starts a Builder from an
 * existing request so a block can override only some fields. equals, hashCode and toString all
 * cover the same five properties in declaration order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDetectorRequest private constructor(builder: Builder) {
    public val dataSources: DataSourceConfigurations? = builder.dataSources
    public val detectorId: kotlin.String? = builder.detectorId
    public val enable: kotlin.Boolean? = builder.enable
    public val features: kotlin.collections.List<DetectorFeatureConfiguration>? = builder.features
    public val findingPublishingFrequency: FindingPublishingFrequency? = builder.findingPublishingFrequency

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDetectorRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateDetectorRequest(")
        append("dataSources=$dataSources,")
        append("detectorId=$detectorId,")
        append("enable=$enable,")
        append("features=$features,")
        append("findingPublishingFrequency=$findingPublishingFrequency")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from dataSources and folds in each later property as 31 * result + hash, using 0
        // for null; with only enable = true, the steps give 0, 0, 1231, 38161, 1182991.
        var result = dataSources?.hashCode() ?: 0
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (findingPublishingFrequency?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another UpdateDetectorRequest gets past this check, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateDetectorRequest

        if (dataSources != other.dataSources) return false
        if (detectorId != other.detectorId) return false
        if (enable != other.enable) return false
        if (features != other.features) return false
        if (findingPublishingFrequency != other.findingPublishingFrequency) return false

        return true
    }

    /**
     * The default empty block builds a new request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateDetectorRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataSources: DataSourceConfigurations? = null
        public var detectorId: kotlin.String? = null
        public var enable: kotlin.Boolean? = null
        public var features: kotlin.collections.List<DetectorFeatureConfiguration>? = null
        public var findingPublishingFrequency: FindingPublishingFrequency? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDetectorRequest) : this() {
            this.dataSources = x.dataSources
            this.detectorId = x.detectorId
            this.enable = x.enable
            this.features = x.features
            this.findingPublishingFrequency = x.findingPublishingFrequency
        }

        @PublishedApi
        internal fun build(): UpdateDetectorRequest = UpdateDetectorRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
