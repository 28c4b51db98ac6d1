/*
 * Carries an immutable record of a backup vault name and optional scan details, created only
 * through its mutable Builder. The companion invoke runs a block on an empty Builder and then
 * calls build, and copy runs the block on a Builder preloaded from an existing instance, so unset
 * fields carry over. Both properties take part in equals and hashCode, and a missing value hashes
 * as 0.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the recovery point involved in a malware scan finding.
 *
 * @property backupVaultName The backup vault name for the recovery point in the GuardDuty finding.
 * @property continuousScanDetails Details from an AWS Backup malware scan.
 */
public class RecoveryPoint private constructor(builder: Builder) {
    public val backupVaultName: kotlin.String? = builder.backupVaultName

    public val continuousScanDetails: aws.sdk.kotlin.services.guardduty.model.ContinuousScanDetails? = builder.continuousScanDetails

    override fun toString(): kotlin.String = buildString {
        append("RecoveryPoint(")
        append("backupVaultName=$backupVaultName,")
        append("continuousScanDetails=$continuousScanDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = backupVaultName?.hashCode() ?: 0
        // With backupVaultName hashing to v and no scan details, the result is 31 * v + 0.
        result = 31 * result + (continuousScanDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only another RecoveryPoint gets past this check, so the cast that follows is always
        // valid.
        if (other == null || this::class != other::class) return false

        other as RecoveryPoint

        if (backupVaultName != other.backupVaultName) return false
        if (continuousScanDetails != other.continuousScanDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecoveryPoint {
        // The copied fields are the same references as in the source, so the nested scan details
        // object is shared until the block assigns a new one.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecoveryPoint {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var backupVaultName: kotlin.String? = null

        public var continuousScanDetails: aws.sdk.kotlin.services.guardduty.model.ContinuousScanDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecoveryPoint) : this() {
            this.backupVaultName = x.backupVaultName
            this.continuousScanDetails = x.continuousScanDetails
        }

        @PublishedApi
        internal fun build(): RecoveryPoint = RecoveryPoint(this)

        /**
         * Every call replaces continuousScanDetails with a newly built object, dropping whatever
         * was set before.
         */
        public fun continuousScanDetails(block: aws.sdk.kotlin.services.guardduty.model.ContinuousScanDetails.Builder.() -> kotlin.Unit) {
            this.continuousScanDetails = aws.sdk.kotlin.services.guardduty.model.ContinuousScanDetails(block)
        }

        /**
         * Leaves the Builder as it is and hands it back.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
