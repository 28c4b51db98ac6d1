/*
 * Set of publishing status values: four known strings, each a singleton object, plus SdkUnknown
 * for any other string. fromValue turns a string into an instance, and value turns an instance
 * back into its string. values lists only the known objects.
 */
package aws.sdk.kotlin.services.guardduty.model

public sealed class PublishingStatus {
    public abstract val value: kotlin.String

    public object PendingVerification : PublishingStatus() {
        override val value: kotlin.String = "PENDING_VERIFICATION"

        /**
         * toString gives the Kotlin name, which differs from the value string.
         */
        override fun toString(): kotlin.String = "PendingVerification"
    }

    public object Publishing : PublishingStatus() {
        override val value: kotlin.String = "PUBLISHING"

        override fun toString(): kotlin.String = "Publishing"
    }

    public object Stopped : PublishingStatus() {
        override val value: kotlin.String = "STOPPED"

        override fun toString(): kotlin.String = "Stopped"
    }

    public object UnableToPublishFixDestinationProperty : PublishingStatus() {
        override val value: kotlin.String = "UNABLE_TO_PUBLISH_FIX_DESTINATION_PROPERTY"

        override fun toString(): kotlin.String = "UnableToPublishFixDestinationProperty"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PublishingStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "STOPPED" yields Stopped, while "stopped" yields
         * SdkUnknown("stopped"). In every branch, the result's value equals the input string.
         */
        public fun fromValue(value: kotlin.String): PublishingStatus = when (value) {
            "PENDING_VERIFICATION" -> PendingVerification
            "PUBLISHING" -> Publishing
            "STOPPED" -> Stopped
            "UNABLE_TO_PUBLISH_FIX_DESTINATION_PROPERTY" -> UnableToPublishFixDestinationProperty
            else -> SdkUnknown(value)
        }

        /**
         * Never contains SdkUnknown, so unrecognized values are not listed.
         */
        public fun values(): kotlin.collections.List<PublishingStatus> = values

        /**
         * The list is created once, on first access, and reused afterwards.
         */
        private val values: kotlin.collections.List<PublishingStatus> by lazy {
            kotlin.collections.listOf(
                PendingVerification,
                Publishing,
                Stopped,
                UnableToPublishFixDestinationProperty,
            )
        }
    }
}
