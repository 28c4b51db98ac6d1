/*
 * Immutable wrapper around one nullable autoEnable flag, built through the nested Builder by the
 * companion invoke or by copy. For equals and hashCode, null, true and false are three distinct
 * states.
 */
package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationEbsVolumes private constructor(builder: Builder) {
    public val autoEnable: kotlin.Boolean? = builder.autoEnable

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationEbsVolumes = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrganizationEbsVolumes(")
        append("autoEnable=$autoEnable")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null flag hashes to 0, while true and false use the Boolean hash (1231 and 1237 on the
        // JVM), so each of the three states hashes differently.
        var result = autoEnable?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationEbsVolumes

        if (autoEnable != other.autoEnable) return false

        return true
    }

    /**
     * Keeps the current flag unless the block assigns a new one, because the builder is preloaded
     * from this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationEbsVolumes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoEnable: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationEbsVolumes) : this() {
            this.autoEnable = x.autoEnable
        }

        @PublishedApi
        internal fun build(): OrganizationEbsVolumes = OrganizationEbsVolumes(this)

        // Returns the builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder = this
    }
}
