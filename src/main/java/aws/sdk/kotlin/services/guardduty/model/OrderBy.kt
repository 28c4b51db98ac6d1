/*
 * Maps the sort-direction strings ASC and DESC to singleton objects. Any other string is wrapped
 * in SdkUnknown, so an unrecognised value is kept rather than rejected.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class OrderBy {
    public abstract val value: kotlin.String

    public object Asc : OrderBy() {
        override val value: kotlin.String = "ASC"

        override fun toString(): kotlin.String = "Asc"
    }

    public object Desc : OrderBy() {
        override val value: kotlin.String = "DESC"

        override fun toString(): kotlin.String = "Desc"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OrderBy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DESC" returns Desc, while "desc" returns
         * SdkUnknown("desc").
         */
        public fun fromValue(value: kotlin.String): OrderBy = when (value) {
            "ASC" -> Asc
            "DESC" -> Desc
            else -> SdkUnknown(value)
        }

        /**
         * Lists the two known directions only; SdkUnknown never appears in it.
         */
        public fun values(): kotlin.collections.List<OrderBy> = values

        private val values: kotlin.collections.List<OrderBy> by lazy {
            kotlin.collections.listOf(
                Asc,
                Desc,
            )
        }
    }
}
