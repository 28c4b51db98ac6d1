/*
 * Reports an additional detector configuration's name and status, together with the Instant it was
 * last updated, all optional, as an immutable value built through Builder via invoke or copy.
 * Equality and hashing include updatedAt. Two results with the same name and status but different
 * times are therefore unequal and will usually hash differently.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectorAdditionalConfigurationResult private constructor(builder: Builder) {
    public val name: FeatureAdditionalConfiguration? = builder.name
    public val status: FeatureStatus? = builder.status
    /**
     * Uses the smithy runtime Instant type, so equality here follows that type's own equals.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetectorAdditionalConfigurationResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DetectorAdditionalConfigurationResult(")
        append("name=$name,")
        append("status=$status,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        // For example, with name and status null the first two steps give 0, and the result is
        // just the hash of updatedAt.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectorAdditionalConfigurationResult

        if (name != other.name) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DetectorAdditionalConfigurationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: FeatureAdditionalConfiguration? = null
        public var status: FeatureStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Copies updatedAt along with the other fields, so copy leaves the timestamp unchanged
        // unless the block sets it.
        @PublishedApi
        internal constructor(x: DetectorAdditionalConfigurationResult) : this() {
            this.name = x.name
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): DetectorAdditionalConfigurationResult = DetectorAdditionalConfigurationResult(this)

        internal fun correctErrors(): Builder = this
    }
}
