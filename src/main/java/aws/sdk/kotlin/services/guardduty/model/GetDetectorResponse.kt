/*
 * Holds what is returned about one detector as an immutable value: its timestamps, data-source and
 * feature settings, publishing frequency, service role, status and tags. Instances come from the
 * companion invoke or copy. Each runs a caller block on a Builder and then calls build, and the
 * private constructor reads all eight fields once. toString, hashCode, equals and the copying
 * Builder constructor each walk the same eight fields in declaration order, so they must be
 * changed together.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDetectorResponse private constructor(builder: Builder) {
    /**
     * createdAt and updatedAt are plain strings, not an Instant as in
     * DetectorFeatureConfigurationResult. Equality therefore compares the text, and no time
     * parsing happens here.
     */
    public val createdAt: kotlin.String? = builder.createdAt
    public val dataSources: DataSourceConfigurationsResult? = builder.dataSources
    /**
     * Compared with List equality, so the same feature results in a different order make two
     * responses unequal.
     */
    public val features: kotlin.collections.List<DetectorFeatureConfigurationResult>? = builder.features
    public val findingPublishingFrequency: FindingPublishingFrequency? = builder.findingPublishingFrequency
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val status: DetectorStatus? = builder.status
    /**
     * Map equality ignores entry order, so tags compare equal whenever they hold the same
     * key-value pairs.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val updatedAt: kotlin.String? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDetectorResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDetectorResponse(")
        append("createdAt=$createdAt,")
        append("dataSources=$dataSources,")
        append("features=$features,")
        append("findingPublishingFrequency=$findingPublishingFrequency,")
        append("serviceRole=$serviceRole,")
        append("status=$status,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the eight fields by multiplying by 31 at each step, with a null field adding 0.
        // With only updatedAt set, the result is that string's hash. With only createdAt set, it
        // is 31 to the seventh power times its hash, which wraps on Int overflow.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (dataSources?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (findingPublishingFrequency?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDetectorResponse

        if (createdAt != other.createdAt) return false
        if (dataSources != other.dataSources) return false
        if (features != other.features) return false
        if (findingPublishingFrequency != other.findingPublishingFrequency) return false
        if (serviceRole != other.serviceRole) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDetectorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: kotlin.String? = null
        public var dataSources: DataSourceConfigurationsResult? = null
        public var features: kotlin.collections.List<DetectorFeatureConfigurationResult>? = null
        public var findingPublishingFrequency: FindingPublishingFrequency? = null
        public var serviceRole: kotlin.String? = null
        public var status: DetectorStatus? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var updatedAt: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDetectorResponse) : this() {
            this.createdAt = x.createdAt
            this.dataSources = x.dataSources
            // The lists and the map are assigned by reference, so the copy and the original hold
            // the same collection objects.
            this.features = x.features
            this.findingPublishingFrequency = x.findingPublishingFrequency
            this.serviceRole = x.serviceRole
            this.status = x.status
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): GetDetectorResponse = GetDetectorResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
