/*
 * Holds two optional values, product and version, in an immutable object built through the nested
 * mutable Builder. Instances come from the companion invoke, which runs a block on a fresh Builder
 * and then calls build, or from copy, which first fills a Builder from an existing instance.
 * equals, hashCode and toString all use both fields.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains metadata about the investigation.
 */
public class InvestigationMetadata private constructor(builder: Builder) {
    /**
     * The product that was used to run the investigation.
     */
    public val product: aws.sdk.kotlin.services.guardduty.model.Product? = builder.product

    /**
     * The version of the investigation.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Builder fields start as null, so an empty block yields an instance with both values
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvestigationMetadata(")
        append("product=$product,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = product?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only another InvestigationMetadata can compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as InvestigationMetadata

        if (product != other.product) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The block runs after the fields are copied from this, so anything it sets overrides the
     * copied value; the default empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The product that was used to run the investigation.
         */
        public var product: aws.sdk.kotlin.services.guardduty.model.Product? = null

        /**
         * The version of the investigation.
         */
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata) : this() {
            this.product = x.product
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.InvestigationMetadata = InvestigationMetadata(this)

        public inline fun product(block: aws.sdk.kotlin.services.guardduty.model.Product.Builder.() -> kotlin.Unit) {
            // Replaces any earlier product with one built from this block alone; fields of the
            // earlier product are not merged in.
            this.product = aws.sdk.kotlin.services.guardduty.model.Product(block)
        }

        // Returns the builder unchanged; no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
