package aws.sdk.kotlin.services.guardduty.model

/**
 * Contains details about the scan result of the malware scan.
 */
class ScanResultDetails private constructor(builder: Builder) {
    /**
     * Indicates detection of a malware or the absence of it on a resource.
     */
    val scanResult: ScanResult? = builder.scanResult

    companion object {
        /**
         * Entry point for building, e.g. ScanResultDetails { scanResult = ScanResult.Clean }; an
         * unset scanResult stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ScanResultDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScanResultDetails(")
        append("scanResult=$scanResult")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = scanResult?.hashCode() ?:0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes rather than using `is`, so a subclass instance is never equal to
        // this one.
        if (other == null || this::class != other::class) return false

        other as ScanResultDetails

        if (scanResult != other.scanResult) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ScanResultDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Indicates detection of a malware or the absence of it on a resource.
         */
        var scanResult: aws.sdk.kotlin.services.guardduty.model.ScanResult? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ScanResultDetails) : this() {
            this.scanResult = x.scanResult
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ScanResultDetails = ScanResultDetails(this)

        // Returns the builder unchanged, since no member here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
