/*
 * Holds the image and image UID of a container named in a finding. Both fields are nullable and
 * are fixed once they are read from a Builder in the private constructor. Callers build an
 * instance through the companion invoke block, or derive a changed one with copy, which seeds a
 * Builder with the current values before applying the block. equals, hashCode and toString each
 * use both fields, so instances with the same image and imageUid are equal and hash alike.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the affected container resource.
 */
public class ContainerFindingResource private constructor(builder: Builder) {

    /**
     * The container image that's associated with the finding.
     */
    public val image: kotlin.String? = builder.image

    /**
     * The image UID of the container image that's associated with the finding.
     */
    public val imageUid: kotlin.String? = builder.imageUid

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerFindingResource(")
        append("image=${this@ContainerFindingResource.image},")
        append("imageUid=${this@ContainerFindingResource.imageUid}")
        append(")")
    }

    /**
     * For example, both fields null gives 0; image null with imageUid "x" gives 31*0 + 120 = 120.
     */
    override fun hashCode(): kotlin.Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (imageUid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class; any other type, or null, is unequal.
        if (other == null || this::class != other::class) {
            return false
        }

        other as aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource

        if (image != other.image) return false
        if (imageUid != other.imageUid) return false

        return true
    }

    /**
     * With the default empty block, this yields a new instance whose fields equal this one's.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var image: kotlin.String? = null

        public var imageUid: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource) : this() {
            this.image = x.image
            this.imageUid = x.imageUid
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource = aws.sdk.kotlin.services.guardduty.model.ContainerFindingResource(this)

        // Returns the builder as is, with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
