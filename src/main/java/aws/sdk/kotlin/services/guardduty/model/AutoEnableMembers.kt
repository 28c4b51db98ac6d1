/*
 * Turns the ALL, NEW and NONE wire strings into singleton objects. SdkUnknown keeps any other
 * string so its value can still be sent back unchanged.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class AutoEnableMembers {
    public abstract val value: kotlin.String

    public object All : AutoEnableMembers() {
        override val value: kotlin.String = "ALL"

        /**
         * toString gives the Kotlin name rather than the wire value: All prints as All, while its
         * value is ALL.
         */
        override fun toString(): kotlin.String = "All"
    }

    public object New : AutoEnableMembers() {
        override val value: kotlin.String = "NEW"

        override fun toString(): kotlin.String = "New"
    }

    public object None : AutoEnableMembers() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AutoEnableMembers() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): AutoEnableMembers = when (value) {
            "ALL" -> All
            "NEW" -> New
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        /**
         * Only the three known members are returned, in declaration order; SdkUnknown is never
         * included.
         */
        public fun values(): kotlin.collections.List<AutoEnableMembers> = values

        private val values: kotlin.collections.List<AutoEnableMembers> by lazy {
            kotlin.collections.listOf(
                All,
                New,
                None,
            )
        }
    }
}
