/*
 * Carries eight optional inputs for creating an IP set, among them an activate flag, an
 * IpSetFormat, a location string and a tag map, as an immutable value. Values go in only through
 * Builder: invoke configures a fresh builder, and copy configures one preloaded from this
 * instance. build hands the builder to the private constructor, which reads each field once. No
 * field is checked or defaulted here, so missing values stay null.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIpSetRequest private constructor(builder: Builder) {
    public val activate: kotlin.Boolean? = builder.activate
    public val clientToken: kotlin.String? = builder.clientToken
    public val detectorId: kotlin.String? = builder.detectorId
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner
    public val format: IpSetFormat? = builder.format
    public val location: kotlin.String? = builder.location
    public val name: kotlin.String? = builder.name
    /**
     * The map is stored by reference, not copied, so the request shares it with whatever builder
     * or caller supplied it.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIpSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateIpSetRequest(")
        append("activate=$activate,")
        append("clientToken=$clientToken,")
        append("detectorId=$detectorId,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("format=$format,")
        append("location=$location,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Hashes the fields in declaration order, multiplying the running value by 31 before adding
     * the next field's hash and counting null as 0; Int overflow simply wraps. For instance,
     * activate = true contributes 1231 at the first step, and every later null field only
     * multiplies it by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = activate?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIpSetRequest

        if (activate != other.activate) return false
        if (clientToken != other.clientToken) return false
        if (detectorId != other.detectorId) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (format != other.format) return false
        if (location != other.location) return false
        if (name != other.name) return false
        // Map equality is by entries, so tags with the same pairs in a different insertion order
        // still compare equal.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIpSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activate: kotlin.Boolean? = null
        public var clientToken: kotlin.String? = null
        public var detectorId: kotlin.String? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var format: IpSetFormat? = null
        public var location: kotlin.String? = null
        public var name: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIpSetRequest) : this() {
            // Copies every field from the source, so copy changes only what its block assigns.
            this.activate = x.activate
            this.clientToken = x.clientToken
            this.detectorId = x.detectorId
            this.expectedBucketOwner = x.expectedBucketOwner
            this.format = x.format
            this.location = x.location
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateIpSetRequest = CreateIpSetRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
