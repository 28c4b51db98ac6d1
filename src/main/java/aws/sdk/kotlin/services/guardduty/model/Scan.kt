/*
 * Scan is an immutable record of one malware scan: account and detector IDs, start and end times,
 * file and byte counts, status, type, failure reason and nested resource, result and trigger
 * details, all nullable. Instances come only from the nested Builder. The companion invoke runs a
 * configuration block on a fresh Builder and then calls build, while copy seeds a Builder from an
 * existing Scan so the block overrides only the fields it sets. The private constructor reads each
 * builder property once, so reassigning a builder property afterwards does not change a Scan
 * already built. equals, hashCode and toString cover the same fifteen fields in the same order.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the on-demand malware scan.
 */
public class Scan private constructor(builder: Builder) {
    /**
     * The ID of the Amazon Web Services account.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * The unique ID of the administrator detector.
     */
    public val adminDetectorId: kotlin.String? = builder.adminDetectorId

    /**
     * Returns a list of volume details associated with the on-demand malware scan.
     */
    public val attachedVolumes: List<aws.sdk.kotlin.services.guardduty.model.VolumeDetail>? = builder.attachedVolumes

    /**
     * The unique ID of the detector that is associated with GuardDuty.
     */
    public val detectorId: kotlin.String? = builder.detectorId

    /**
     * The reason why the on-demand malware scan failed.
     */
    public val failureReason: kotlin.String? = builder.failureReason

    /**
     * The total number of files scanned.
     */
    public val fileCount: kotlin.Long? = builder.fileCount

    /**
     * Contains information about the resource scanned.
     */
    public val resourceDetails: aws.sdk.kotlin.services.guardduty.model.ResourceDetails? = builder.resourceDetails

    /**
     * The time when the on-demand malware scan ended.
     */
    public val scanEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scanEndTime

    /**
     * The unique scan ID associated with a scan entry.
     */
    public val scanId: kotlin.String? = builder.scanId

    /**
     * Contains the details of the on-demand malware scan results.
     */
    public val scanResultDetails: aws.sdk.kotlin.services.guardduty.model.ScanResultDetails? = builder.scanResultDetails

    /**
     * The time when the on-demand malware scan was initiated.
     */
    public val scanStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scanStartTime

    /**
     * An enum value representing possible scan statuses.
     */
    public val scanStatus: aws.sdk.kotlin.services.guardduty.model.ScanStatus? = builder.scanStatus

    /**
     * The type of malware scan.
     */
    public val scanType: aws.sdk.kotlin.services.guardduty.model.ScanType? = builder.scanType

    /**
     * The total number of bytes scanned.
     */
    public val totalBytes: kotlin.Long? = builder.totalBytes

    /**
     * Contains information on the parties that initiated the malware scan.
     */
    public val triggerDetails: aws.sdk.kotlin.services.guardduty.model.TriggerDetails? = builder.triggerDetails

    public companion object {
        /**
         * Example: Scan { scanId = "s1"; fileCount = 10 } yields a Scan with those two fields set
         * and the other thirteen null, because every Builder property starts as null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.Scan = Builder().apply(block).build()
    }

    /**
     * Each field is written as name=value in declaration order, separated by commas with none
     * after the last; a null field prints as null, and nested objects and lists use their own
     * toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("Scan(")
        append("accountId=$accountId,")
        append("adminDetectorId=$adminDetectorId,")
        append("attachedVolumes=$attachedVolumes,")
        append("detectorId=$detectorId,")
        append("failureReason=$failureReason,")
        append("fileCount=$fileCount,")
        append("resourceDetails=$resourceDetails,")
        append("scanEndTime=$scanEndTime,")
        append("scanId=$scanId,")
        append("scanResultDetails=$scanResultDetails,")
        append("scanStartTime=$scanStartTime,")
        append("scanStatus=$scanStatus,")
        append("scanType=$scanType,")
        append("totalBytes=$totalBytes,")
        append("triggerDetails=$triggerDetails")
        append(")")
    }

    /**
     * A running total is multiplied by 31 before each field's hash is added, with a null field
     * adding 0; for example, a Scan with only accountId set hashes to accountId.hashCode() times
     * 31 to the 14th power, wrapping on Int overflow. Because the same fields feed equals, equal
     * Scans get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (adminDetectorId?.hashCode() ?: 0)
        result = 31 * result + (attachedVolumes?.hashCode() ?: 0)
        result = 31 * result + (detectorId?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (fileCount?.hashCode() ?: 0)
        result = 31 * result + (resourceDetails?.hashCode() ?: 0)
        result = 31 * result + (scanEndTime?.hashCode() ?: 0)
        result = 31 * result + (scanId?.hashCode() ?: 0)
        result = 31 * result + (scanResultDetails?.hashCode() ?: 0)
        result = 31 * result + (scanStartTime?.hashCode() ?: 0)
        result = 31 * result + (scanStatus?.hashCode() ?: 0)
        result = 31 * result + (scanType?.hashCode() ?: 0)
        result = 31 * result + (totalBytes?.hashCode() ?: 0)
        result = 31 * result + (triggerDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument or an object of any other runtime class returns false here, which is
        // what lets the cast below succeed.
        if (javaClass != other?.javaClass) return false

        other as Scan

        // Each field is compared with ==, so two nulls match, and nested values such as the
        // attachedVolumes list are compared through their own equals rather than by identity.
        if (accountId != other.accountId) return false
        if (adminDetectorId != other.adminDetectorId) return false
        if (attachedVolumes != other.attachedVolumes) return false
        if (detectorId != other.detectorId) return false
        if (failureReason != other.failureReason) return false
        if (fileCount != other.fileCount) return false
        if (resourceDetails != other.resourceDetails) return false
        if (scanEndTime != other.scanEndTime) return false
        if (scanId != other.scanId) return false
        if (scanResultDetails != other.scanResultDetails) return false
        if (scanStartTime != other.scanStartTime) return false
        if (scanStatus != other.scanStatus) return false
        if (scanType != other.scanType) return false
        if (totalBytes != other.totalBytes) return false
        if (triggerDetails != other.triggerDetails) return false

        return true
    }

    /**
     * With the default empty block the result equals the original. The new Scan holds the same
     * nested object and list references as this one, since the Builder copies references rather
     * than rebuilding them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.Scan = Builder(this).apply(block).build()

    /**
     * Mutable holder for every Scan field; nothing is required, and build does no checking, so an
     * untouched builder produces a Scan whose fields are all null.
     */
    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var adminDetectorId: kotlin.String? = null
        public var attachedVolumes: List<aws.sdk.kotlin.services.guardduty.model.VolumeDetail>? = null
        public var detectorId: kotlin.String? = null
        public var failureReason: kotlin.String? = null
        public var fileCount: kotlin.Long? = null
        public var resourceDetails: aws.sdk.kotlin.services.guardduty.model.ResourceDetails? = null
        public var scanEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var scanId: kotlin.String? = null
        public var scanResultDetails: aws.sdk.kotlin.services.guardduty.model.ScanResultDetails? = null
        public var scanStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var scanStatus: aws.sdk.kotlin.services.guardduty.model.ScanStatus? = null
        public var scanType: aws.sdk.kotlin.services.guardduty.model.ScanType? = null
        public var totalBytes: kotlin.Long? = null
        public var triggerDetails: aws.sdk.kotlin.services.guardduty.model.TriggerDetails? = null

        // @PublishedApi is required because the public inline copy calls these internal members,
        // and an inlined body can reach internal members only when they carry that annotation.
        @PublishedApi
        internal constructor()

        // Starts the builder as a field-for-field replica of x, which copy then lets the caller's
        // block adjust.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.Scan) : this() {
            this.accountId = x.accountId
            this.adminDetectorId = x.adminDetectorId
            this.attachedVolumes = x.attachedVolumes
            this.detectorId = x.detectorId
            this.failureReason = x.failureReason
            this.fileCount = x.fileCount
            this.resourceDetails = x.resourceDetails
            this.scanEndTime = x.scanEndTime
            this.scanId = x.scanId
            this.scanResultDetails = x.scanResultDetails
            this.scanStartTime = x.scanStartTime
            this.scanStatus = x.scanStatus
            this.scanType = x.scanType
            this.totalBytes = x.totalBytes
            this.triggerDetails = x.triggerDetails
        }

        // Hands this builder to Scan's private constructor, which snapshots the current property
        // values.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.Scan = Scan(this)

        // Replaces any resourceDetails set earlier with a new object built from the block, rather
        // than editing the existing one.
        public inline fun resourceDetails(block: aws.sdk.kotlin.services.guardduty.model.ResourceDetails.Builder.() -> kotlin.Unit) {
            this.resourceDetails = ResourceDetails(block)
        }

        // Like resourceDetails, this discards any earlier scanResultDetails value instead of
        // merging into it.
        public inline fun scanResultDetails(block: aws.sdk.kotlin.services.guardduty.model.ScanResultDetails.Builder.() -> kotlin.Unit) {
            this.scanResultDetails = ScanResultDetails(block)
        }

        // Like resourceDetails, this discards any earlier triggerDetails value instead of merging
        // into it.
        public inline fun triggerDetails(block: aws.sdk.kotlin.services.guardduty.model.TriggerDetails.Builder.() -> kotlin.Unit) {
            this.triggerDetails = TriggerDetails(block)
        }

        // Returns this same builder without changing any field.
        internal fun correctErrors(): Builder = this
    }
}
