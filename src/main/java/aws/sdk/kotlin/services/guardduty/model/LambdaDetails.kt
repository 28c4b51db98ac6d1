package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about the Lambda function involved in a finding.
 */
public class LambdaDetails private constructor(builder: Builder) {
    /**
     * The Lambda function description.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The Amazon Resource Name (ARN) of the Lambda function.
     */
    public val functionArn: kotlin.String? = builder.functionArn

    /**
     * The name of the Lambda function.
     */
    public val functionName: kotlin.String? = builder.functionName

    /**
     * The version of the Lambda function.
     */
    public val functionVersion: kotlin.String? = builder.functionVersion

    /**
     * The timestamp when the Lambda function was last modified.
     */
    public val lastModifiedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedAt

    /**
     * The latest updated revision of the function or alias.
     */
    public val revisionId: kotlin.String? = builder.revisionId

    /**
     * The `IAMrole` ARN that is used to invoke the Lambda function.
     */
    public val role: kotlin.String? = builder.role

    /**
     * The list of tags related to the Lambda function.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * The VPC configuration details associated with the Lambda function.
     */
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    /**
     * Lists all nine fields in declaration order, with unset ones printed as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("LambdaDetails(")
        append("description=$description,")
        append("functionArn=$functionArn,")
        append("functionName=$functionName,")
        append("functionVersion=$functionVersion,")
        append("lastModifiedAt=$lastModifiedAt,")
        append("revisionId=$revisionId,")
        append("role=$role,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Hashes the same nine fields that equals compares, so equal objects hash alike. A null field
     * adds 0, and with all fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (functionArn?.hashCode() ?: 0)
        result = 31 * result + (functionName?.hashCode() ?: 0)
        result = 31 * result + (functionVersion?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedAt?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as LambdaDetails

        if (description != other.description) return false
        if (functionArn != other.functionArn) return false
        if (functionName != other.functionName) return false
        if (functionVersion != other.functionVersion) return false
        if (lastModifiedAt != other.lastModifiedAt) return false
        if (revisionId != other.revisionId) return false
        if (role != other.role) return false
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * The copy keeps this object's tags list and vpcConfig instances unless block assigns new
     * ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LambdaDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Lambda function description.
         */
        public var description: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the Lambda function.
         */
        public var functionArn: kotlin.String? = null

        /**
         * The name of the Lambda function.
         */
        public var functionName: kotlin.String? = null

        /**
         * The version of the Lambda function.
         */
        public var functionVersion: kotlin.String? = null

        /**
         * The timestamp when the Lambda function was last modified.
         */
        public var lastModifiedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The latest updated revision of the function or alias.
         */
        public var revisionId: kotlin.String? = null

        /**
         * The `IAMrole` ARN that is used to invoke the Lambda function.
         */
        public var role: kotlin.String? = null

        /**
         * The list of tags related to the Lambda function.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        /**
         * The VPC configuration details associated with the Lambda function.
         */
        public var vpcConfig: VpcConfig? = null

        // Marked PublishedApi because the public inline copy and invoke call it from callers'
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaDetails) : this() {
            // References are assigned as they are, so tags and vpcConfig are shared with the
            // source object.
            this.description = x.description
            this.functionArn = x.functionArn
            this.functionName = x.functionName
            this.functionVersion = x.functionVersion
            this.lastModifiedAt = x.lastModifiedAt
            this.revisionId = x.revisionId
            this.role = x.role
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): LambdaDetails = LambdaDetails(this)

        /**
         * The VPC configuration details associated with the Lambda function.
         */
        public fun vpcConfig(block: VpcConfig.Builder.() -> kotlin.Unit) {
            // Builds a VpcConfig through its companion and replaces any vpcConfig set earlier.
            // Fields of the previous value are not merged into the new one.
            this.vpcConfig = VpcConfig(block)
        }

        internal fun correctErrors(): Builder = this
    }

    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaDetails {
            // Lets callers assign captured vals inside block, because block is guaranteed to run
            // exactly once.
            kotlin.contracts.contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }
}
