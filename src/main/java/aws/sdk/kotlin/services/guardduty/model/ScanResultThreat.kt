package aws.sdk.kotlin.services.guardduty.model

/**
 * Contains more details about the malware threats found in the scan.
 */
class ScanResultThreat private constructor(builder: Builder) {
    /**
     * Total number of files identified with this threat name.
     */
    val count: kotlin.Long? = builder.count
    /**
     * Hash of the file that was scanned.
     */
    val hash: kotlin.String? = builder.hash
    /**
     * Details of the malware file found.
     */
    val itemDetails: List<aws.sdk.kotlin.services.guardduty.model.ItemDetails>? = builder.itemDetails
    /**
     * Name of the threat identified.
     */
    val name: kotlin.String? = builder.name
    /**
     * Source or detection mechanism for this threat.
     */
    val source: aws.sdk.kotlin.services.guardduty.model.DetectionSource? = builder.source

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.ScanResultThreat = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScanResultThreat(")
        append("count=$count,")
        append("hash=$hash,")
        append("itemDetails=$itemDetails,")
        append("name=$name,")
        append("source=$source")
        append(")")
    }

    /**
     * Combines each field's hash with the multiplier 31 in declaration order, and a null field
     * counts as 0. With only count = 1 set, the result is 1 * 31^4 = 923521. With every field
     * null, it is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = count?.hashCode() ?:0
        result = 31 * result + (hash?.hashCode() ?: 0)
        result = 31 * result + (itemDetails?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Must compare the same fields that hashCode uses, so that equal objects always hash equally.
     * Keep both in step when adding a member.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, not just an instance of it.
        if (other == null || this::class != other::class) return false

        other as ScanResultThreat

        if (count != other.count) return false
        if (hash != other.hash) return false
        // List equality is element by element, so the same item details in a different order make
        // the objects unequal.
        if (itemDetails != other.itemDetails) return false
        if (name != other.name) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Starts from a builder holding this object's current values. Fields not set in block keep
     * them, and the original object is left unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.ScanResultThreat = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Total number of files identified with this threat name.
         */
        var count: kotlin.Long? = null
        /**
         * Hash of the file that was scanned.
         */
        var hash: kotlin.String? = null
        /**
         * Details of the malware file found.
         */
        var itemDetails: List<aws.sdk.kotlin.services.guardduty.model.ItemDetails>? = null
        /**
         * Name of the threat identified.
         */
        var name: kotlin.String? = null
        /**
         * Source or detection mechanism for this threat.
         */
        var source: aws.sdk.kotlin.services.guardduty.model.DetectionSource? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.ScanResultThreat) : this() {
            this.count = x.count
            this.hash = x.hash
            this.itemDetails = x.itemDetails
            this.name = x.name
            this.source = x.source
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.ScanResultThreat = ScanResultThreat(this)

        // Nothing is corrected here: every member is optional, so an empty builder still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
