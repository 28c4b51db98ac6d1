/*
 * Holds the container details of a finding as an immutable value. Every field is nullable and is
 * read once from a Builder in the private constructor. Instances come from the companion invoke,
 * which applies a block to an empty Builder, or from copy, which starts from an existing
 * instance's values. A nested securityContext can be built in place through the Builder's lambda
 * overload. toString, hashCode and equals all walk the same seven fields in the same order, so two
 * instances are equal exactly when every field matches.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the container.
 */
public class Container private constructor(builder: Builder) {

    /**
     * The container runtime.
     */
    public val containerRuntime: kotlin.String? = builder.containerRuntime

    /**
     * The container ID.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The container image that's associated with the finding.
     */
    public val image: kotlin.String? = builder.image

    /**
     * The part of the container image name that precedes the first forward slash (/).
     */
    public val imagePrefix: kotlin.String? = builder.imagePrefix

    /**
     * The name of the container.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The security context of the container.
     */
    public val securityContext: aws.sdk.kotlin.services.guardduty.model.SecurityContext? = builder.securityContext

    /**
     * Information about container volumes.
     */
    public val volumeMounts: kotlin.collections.List<aws.sdk.kotlin.services.guardduty.model.VolumeMount>? = builder.volumeMounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.Container = Builder().apply(block).build()
    }

    /**
     * Fields are joined by commas with no spaces, and the last one has no trailing comma, e.g.
     * Container(containerRuntime=null,id=abc,...,volumeMounts=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("Container(")
        append("containerRuntime=${this@Container.containerRuntime},")
        append("id=${this@Container.id},")
        append("image=${this@Container.image},")
        append("imagePrefix=${this@Container.imagePrefix},")
        append("name=${this@Container.name},")
        append("securityContext=${this@Container.securityContext},")
        append("volumeMounts=${this@Container.volumeMounts}")
        append(")")
    }

    /**
     * Folds the fields as result = 31*result + hash, with nulls counting as 0. An all-null
     * Container hashes to 0, and volumeMounts contributes its list hash, which depends on element
     * order.
     */
    override fun hashCode(): kotlin.Int {
        var result = containerRuntime?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imagePrefix?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (securityContext?.hashCode() ?: 0)
        result = 31 * result + (volumeMounts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so equality holds only between two Container instances.
        if (other == null || this::class != other::class) {
            return false
        }

        other as aws.sdk.kotlin.services.guardduty.model.Container

        if (containerRuntime != other.containerRuntime) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (imagePrefix != other.imagePrefix) return false
        if (name != other.name) return false
        if (securityContext != other.securityContext) return false
        // List equality compares elements in order, so the same mounts in a different order are
        // unequal.
        if (volumeMounts != other.volumeMounts) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.Container = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        public var containerRuntime: kotlin.String? = null

        public var id: kotlin.String? = null

        public var image: kotlin.String? = null

        public var imagePrefix: kotlin.String? = null

        public var name: kotlin.String? = null

        public var securityContext: aws.sdk.kotlin.services.guardduty.model.SecurityContext? = null

        public var volumeMounts: kotlin.collections.List<aws.sdk.kotlin.services.guardduty.model.VolumeMount>? = null

        @PublishedApi
        internal constructor()

        // Copies references, not contents: the new Builder shares the same volumeMounts list and
        // securityContext object as x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.Container) : this() {
            this.containerRuntime = x.containerRuntime
            this.id = x.id
            this.image = x.image
            this.imagePrefix = x.imagePrefix
            this.name = x.name
            this.securityContext = x.securityContext
            this.volumeMounts = x.volumeMounts
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.Container = aws.sdk.kotlin.services.guardduty.model.Container(this)

        /**
         * The security context of the container.
         */
        public fun securityContext(block: aws.sdk.kotlin.services.guardduty.model.SecurityContext.Builder.() -> kotlin.Unit) {
            // Replaces any securityContext already set, including one seeded by copy; it does not
            // merge with it.
            this.securityContext = SecurityContext(block)
        }

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
