/*
 * Holds an immutable set of three optional nested configurations (Kubernetes, Malware Protection,
 * S3 logs) that can only be created through the nested Builder. The companion invoke and copy both
 * fill a Builder, run the caller's block on it, then call build, which hands the builder to the
 * private constructor to read each field once. Later changes to that Builder do not reach the
 * built object, and equals, hashCode and toString all work over the same three fields.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data source configurations for an organization.
 */
public class OrganizationDataSourceConfigurations private constructor(builder: Builder) {
    /**
     * The Kubernetes configuration.
     */
    public val kubernetes: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration? = builder.kubernetes
    /**
     * The Malware Protection configuration.
     */
    public val malwareProtection: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfiguration? = builder.malwareProtection
    /**
     * The S3 logs configuration.
     */
    public val s3Logs: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfiguration? = builder.s3Logs

    public companion object {
        /**
         * Builds from an empty builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations = aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations.Builder().apply(block).build()
    }

    /**
     * Nested values are rendered by their own toString and unset fields print as null, giving text
     * like
     * OrganizationDataSourceConfigurations(kubernetes=null,malwareProtection=null,s3Logs=null).
     */
    override fun toString(): String = buildString {
        append("OrganizationDataSourceConfigurations(")
        append("kubernetes=$kubernetes,")
        append("malwareProtection=$malwareProtection,")
        append("s3Logs=$s3Logs")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, counting null as 0; with only
     * kubernetes set to hash k the result is 961 * k, wrapping on Int overflow, and with all
     * fields null it is 0.
     */
    override fun hashCode(): Int {
        var result = kubernetes?.hashCode() ?: 0
        result = 31 * result + (malwareProtection?.hashCode() ?: 0)
        result = 31 * result + (s3Logs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class comparison rather than an is-check; the fields are then compared
        // with their own equals, so equality is structural.
        if (other == null || this::class != other::class) return false

        other as OrganizationDataSourceConfigurations

        if (kubernetes != other.kubernetes) return false
        if (malwareProtection != other.malwareProtection) return false
        if (s3Logs != other.s3Logs) return false

        return true
    }

    /**
     * Seeds a builder with this object's current fields, lets the block override some, and builds
     * a new instance while leaving this one unchanged; the default empty block yields an equal
     * copy.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations = aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations.Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Kubernetes configuration.
         */
        public var kubernetes: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration? = null
        /**
         * The Malware Protection configuration.
         */
        public var malwareProtection: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfiguration? = null
        /**
         * The S3 logs configuration.
         */
        public var s3Logs: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfiguration? = null

        // PublishedApi lets the public inline copy reach this internal constructor and build once
        // its body is inlined into caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations) : this() {
            this.kubernetes = x.kubernetes
            this.malwareProtection = x.malwareProtection
            this.s3Logs = x.s3Logs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.guardduty.model.OrganizationDataSourceConfigurations = OrganizationDataSourceConfigurations(this)

        // Replaces the whole kubernetes value with one built fresh from the block, discarding any
        // earlier value rather than merging; the two DSL setters below behave the same way.
        public fun kubernetes(block: aws.sdk.kotlin.services.guardduty.model.OrganizationKubernetesConfiguration.Builder.() -> kotlin.Unit) {
            this.kubernetes = OrganizationKubernetesConfiguration(block)
        }

        public fun malwareProtection(block: aws.sdk.kotlin.services.guardduty.model.OrganizationMalwareProtectionConfiguration.Builder.() -> kotlin.Unit) {
            this.malwareProtection = OrganizationMalwareProtectionConfiguration(block)
        }

        public fun s3Logs(block: aws.sdk.kotlin.services.guardduty.model.OrganizationS3LogsConfiguration.Builder.() -> kotlin.Unit) {
            this.s3Logs = OrganizationS3LogsConfiguration(block)
        }

        // Returns this builder as it is, with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
