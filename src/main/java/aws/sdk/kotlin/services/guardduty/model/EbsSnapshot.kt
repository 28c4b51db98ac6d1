/*
 * Wraps one optional Amazon EBS device name in an immutable value that is created only through the
 * nested Builder. Both the companion invoke and copy apply a caller lambda to a Builder before
 * build, and the private constructor copies deviceName once, so changing that builder afterwards
 * leaves built instances unchanged. Equality, hashing and toString depend on deviceName alone.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Elastic Block Storage (EBS) snapshot.
 */
public class EbsSnapshot private constructor(builder: Builder) {
    /**
     * The device name used for the Amazon EBS volume scan detection.
     */
    public val deviceName: String? = builder.deviceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EbsSnapshot = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EbsSnapshot(")
        append("deviceName=$deviceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deviceName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes makes an object of any other type unequal before deviceName is
        // checked.
        if (other == null || this::class != other::class) return false

        other as EbsSnapshot

        if (deviceName != other.deviceName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EbsSnapshot = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The device name used for the Amazon EBS volume scan detection.
         */
        public var deviceName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EbsSnapshot) : this() {
            this.deviceName = x.deviceName
        }

        @PublishedApi
        internal fun build(): EbsSnapshot = EbsSnapshot(this)

        // Returns the builder unchanged; no field is altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
