/*
 * Wraps a single nullable path string in an immutable value built through its nested Builder.
 * Callers write HostPath { path = ... } to build a new instance, or copy { ... } to start a
 * Builder from an existing one and change only what the block sets. Equality, hashing and toString
 * all depend on path alone.
 */
package aws.sdk.kotlin.services.guardduty.model

public class HostPath private constructor(builder: Builder) {
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.guardduty.model.HostPath = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HostPath(")
        append("path=$path")
        append(")")
    }

    override fun hashCode(): Int {
        // A null path hashes to 0, so two instances without a path are equal and hash alike.
        var result = path?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HostPath

        if (path != other.path) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.HostPath = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var path: String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.HostPath) : this() {
            this.path = x.path
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.HostPath = aws.sdk.kotlin.services.guardduty.model.HostPath(this)

        internal fun correctErrors(): Builder = this
    }
}
