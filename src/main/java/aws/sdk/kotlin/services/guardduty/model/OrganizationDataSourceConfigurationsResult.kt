/*
 * Carries the per-data-source result values for an organization as an immutable object whose three
 * optional fields are copied from a Builder by the private constructor. Instances come from the
 * companion invoke or from copy, each of which runs a caller block on a Builder before build, and
 * the nested DSL setters build each Result sub-object from its own builder. equals and hashCode
 * cover the same three fields, so two results with matching nested values compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data source configuration results for an organization.
 */
public class OrganizationDataSourceConfigurationsResult private constructor(builder: Builder) {
    /**
     * The Kubernetes configuration result.
     */
    public val kubernetes: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfigurationResult? = builder.kubernetes
    /**
     * The Malware Protection configuration result.
     */
    public val malwareProtection: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfigurationResult? = builder.malwareProtection
    /**
     * The S3 logs configuration result.
     */
    public val s3Logs: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfigurationResult? = builder.s3Logs

    public companion object {
        /**
         * Starts from null fields, so the block sets only what it needs.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult = aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationDataSourceConfigurationsResult(")
        append("kubernetes=$kubernetes,")
        append("malwareProtection=$malwareProtection,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, or 0 for
     * null; with only s3Logs set to hash h the result is just h, since the two earlier terms are
     * 0.
     */
    override fun hashCode(): Int {
        var result = kubernetes?.hashCode() ?: 0
        result = 31 * result + (malwareProtection?.hashCode() ?: 0)
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or different-class argument is unequal; after the cast, each field is compared
        // with ==, which treats two nulls as equal.
        if (other == null || this::class != other::class) return false

        other as OrganizationDataSourceConfigurationsResult

        if (kubernetes != other.kubernetes) return false
        if (malwareProtection != other.malwareProtection) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    /**
     * Builder(this) copies the three references, so nested objects are shared between the original
     * and the copy unless the block replaces them.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult = aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Kubernetes configuration result.
         */
        public var kubernetes: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfigurationResult? = null
        /**
         * The Malware Protection configuration result.
         */
        public var malwareProtection: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfigurationResult? = null
        /**
         * The S3 logs configuration result.
         */
        public var s3Logs: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfigurationResult? = null

        @PublishedApi
        internal constructor()
        // Copy constructor used by copy; it takes the references from x as they are, without
        // rebuilding nested values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult) : this() {
            this.kubernetes = x.kubernetes
            this.malwareProtection = x.malwareProtection
            this.s3Logs = x.s3Logs
        }

        // Runs after the block has been applied; PublishedApi keeps it reachable from the inlined
        // body of copy.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurationsResult = OrganizationDataSourceConfigurationsResult(this)

        public fun kubernetes(block: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfigurationResult.Builder.() -> kotlin.Unit) {
            this.kubernetes = OrganizationKubernetesConfigurationResult(block)
        }

        // Assigning through this DSL form overwrites any malwareProtection set before, including
        // one carried over by copy.
        public fun malwareProtection(block: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfigurationResult.Builder.() -> kotlin.Unit) {
            this.malwareProtection = OrganizationMalwareProtectionConfigurationResult(block)
        }

        public fun s3Logs(block: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfigurationResult.Builder.() -> kotlin.Unit) {
            this.s3Logs = OrganizationS3LogsConfigurationResult(block)
        }

        // Returns the builder unchanged, with no defaults filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
