/*
 * Pairs a DataSourceStatus with an optional reason string as an immutable value. It is made only
 * by the companion invoke or copy, each of which runs a caller block on a Builder and then calls
 * build. Both fields may stay null, and equals treats two nulls in the same field as matching.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EbsVolumesResult private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    public val status: DataSourceStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsVolumesResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EbsVolumesResult(")
        append("reason=$reason,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // reason's hash is multiplied by 31 before status's hash is added, so field order matters.
        // For example, with only reason set to a string hashing to 2, the result is 62.
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EbsVolumesResult

        if (reason != other.reason) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EbsVolumesResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: DataSourceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EbsVolumesResult) : this() {
            this.reason = x.reason
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): EbsVolumesResult = EbsVolumesResult(this)

        internal fun correctErrors(): Builder = this
    }
}
