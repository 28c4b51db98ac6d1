package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the DNS_REQUEST action described in this finding.
 */
public class DnsRequestAction private constructor(builder: Builder) {
    /**
     * Indicates whether the DNS request was blocked.
     */
    public val blocked: Boolean? = builder.blocked

    /**
     * The domain information for the API request.
     */
    public val domain: String? = builder.domain

    /**
     * The domain, including its suffix, for the API request.
     */
    public val domainWithSuffix: String? = builder.domainWithSuffix

    /**
     * The network connection protocol observed in the activity that prompted GuardDuty to generate the finding.
     */
    public val protocol: String? = builder.protocol

    /**
     * The ID of the Amazon Web Services account that owns the VPC that's hosting the Amazon EC2 instance that's querying a domain.
     */
    public val vpcOwnerAccountId: String? = builder.vpcOwnerAccountId

    public companion object {
        /**
         * Lets callers write DnsRequestAction { blocked = true }; any field the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DnsRequestAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DnsRequestAction(")
        // Every field but the last is followed by a comma, and a null value prints as "null".
        append("blocked=$blocked,")
        append("domain=$domain,")
        append("domainWithSuffix=$domainWithSuffix,")
        append("protocol=$protocol,")
        append("vpcOwnerAccountId=$vpcOwnerAccountId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with factor 31, so reordering them changes every hash.
        // Null fields add 0. Any field added to equals must also be added here, or equal objects
        // could hash differently.
        var result = blocked?.hashCode() ?: 0
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (domainWithSuffix?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (vpcOwnerAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This checks the exact runtime class before the cast below, so the cast never throws. Two
        // instances with all five fields null are equal.
        if (other == null || this::class != other::class) return false

        other as DnsRequestAction

        if (blocked != other.blocked) return false
        if (domain != other.domain) return false
        if (domainWithSuffix != other.domainWithSuffix) return false
        if (protocol != other.protocol) return false
        if (vpcOwnerAccountId != other.vpcOwnerAccountId) return false

        return true
    }

    /**
     * Fields the block does not assign keep this object's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): DnsRequestAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Indicates whether the DNS request was blocked.
         */
        public var blocked: Boolean? = null

        /**
         * The domain information for the API request.
         */
        public var domain: String? = null

        /**
         * The domain, including its suffix, for the API request.
         */
        public var domainWithSuffix: String? = null

        /**
         * The network connection protocol observed in the activity that prompted GuardDuty to generate the finding.
         */
        public var protocol: String? = null

        /**
         * The ID of the Amazon Web Services account that owns the VPC that's hosting the Amazon EC2 instance that's querying a domain.
         */
        public var vpcOwnerAccountId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DnsRequestAction) : this() {
            this.blocked = x.blocked
            this.domain = x.domain
            this.domainWithSuffix = x.domainWithSuffix
            this.protocol = x.protocol
            this.vpcOwnerAccountId = x.vpcOwnerAccountId
        }

        @PublishedApi
        internal fun build(): DnsRequestAction = DnsRequestAction(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
