/*
 * Converts a filter's action between its wire string and a typed case. ARCHIVE and NOOP are
 * singleton objects, and fromValue keeps any other string in SdkUnknown. The toString of a known
 * case is its Kotlin name, such as Archive, while value holds the wire text, ARCHIVE.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class FilterAction {
    public abstract val value: kotlin.String

    public object Archive : FilterAction() {
        override val value: kotlin.String = "ARCHIVE"

        override fun toString(): kotlin.String = "Archive"
    }

    public object Noop : FilterAction() {
        override val value: kotlin.String = "NOOP"

        override fun toString(): kotlin.String = "Noop"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FilterAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): FilterAction = when (value) {
            "ARCHIVE" -> Archive
            "NOOP" -> Noop
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<FilterAction> = values

        private val values: kotlin.collections.List<FilterAction> by lazy {
            kotlin.collections.listOf(
                Archive,
                Noop,
            )
        }
    }
}
