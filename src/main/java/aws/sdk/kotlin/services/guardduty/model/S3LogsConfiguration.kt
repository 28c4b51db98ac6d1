package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable wrapper for one nullable enable flag, built through the nested Builder by invoke or
 * copy. equals and hashCode depend only on that flag, and null is kept distinct from false.
 */
public class S3LogsConfiguration private constructor(builder: Builder) {
    public val enable: kotlin.Boolean? = builder.enable

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3LogsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3LogsConfiguration(")
        append("enable=$enable")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null gives 0, true gives 1231 and false gives 1237.
        var result = enable?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3LogsConfiguration

        if (enable != other.enable) return false

        return true
    }

    /**
     * The flag is kept unless the block assigns one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3LogsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enable: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3LogsConfiguration) : this() {
            this.enable = x.enable
        }

        @PublishedApi
        internal fun build(): S3LogsConfiguration = S3LogsConfiguration(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
