/*
 * Converts between the string codes of an indicator type and a closed set of Kotlin values. Each
 * named singleton holds its code in value, and its toString gives its Kotlin-style name. fromValue
 * turns a code into the matching singleton and wraps any other string in SdkUnknown, so parsing
 * never throws. values() lists only the named singletons, in declaration order, for callers that
 * need to enumerate the known codes.
 */
package aws.sdk.kotlin.services.guardduty.model

/**
 * Because the class is sealed, a when over IndicatorType is exhaustive only if it also handles
 * SdkUnknown, which stands for every code outside the named cases.
 */
sealed class IndicatorType {
    /**
     * The exact string code, such as "TOR_IP" for TorIp. This value, not toString, is what
     * fromValue maps back to the same case.
     */
    abstract val value: String

    /**
     * Each case is an object, so equality is identity, and a parsed value can be compared with ==
     * or matched in a when branch against the singleton.
     */
    object AttackTactic : IndicatorType() {
        override val value = "ATTACK_TACTIC"
        /**
         * toString yields the Kotlin name, so a string template prints "AttackTactic" rather than
         * "ATTACK_TACTIC". Use value when the code itself is needed.
         */
        override fun toString(): String = "AttackTactic"
    }


    object AttackTechnique : IndicatorType() {
        override val value = "ATTACK_TECHNIQUE"
        override fun toString(): String = "AttackTechnique"
    }


    object CryptominingDomain : IndicatorType() {
        override val value = "CRYPTOMINING_DOMAIN"
        override fun toString(): String = "CryptominingDomain"
    }


    object CryptominingIp : IndicatorType() {
        override val value = "CRYPTOMINING_IP"
        override fun toString(): String = "CryptominingIp"
    }


    object CryptominingProcess : IndicatorType() {
        override val value = "CRYPTOMINING_PROCESS"
        override fun toString(): String = "CryptominingProcess"
    }


    object HighRiskApi : IndicatorType() {
        override val value = "HIGH_RISK_API"
        override fun toString(): String = "HighRiskApi"
    }


    object MaliciousDomain : IndicatorType() {
        override val value = "MALICIOUS_DOMAIN"
        override fun toString(): String = "MaliciousDomain"
    }


    object MaliciousFile : IndicatorType() {
        override val value = "MALICIOUS_FILE"
        override fun toString(): String = "MaliciousFile"
    }


    object MaliciousIp : IndicatorType() {
        override val value = "MALICIOUS_IP"
        override fun toString(): String = "MaliciousIp"
    }


    object MaliciousPackage : IndicatorType() {
        override val value = "MALICIOUS_PACKAGE"
        override fun toString(): String = "MaliciousPackage"
    }


    object MaliciousProcess : IndicatorType() {
        override val value = "MALICIOUS_PROCESS"
        override fun toString(): String = "MaliciousProcess"
    }


    object Misconfiguration : IndicatorType() {
        override val value = "MISCONFIGURATION"
        override fun toString(): String = "Misconfiguration"
    }


    object Reachability : IndicatorType() {
        override val value = "REACHABILITY"
        override fun toString(): String = "Reachability"
    }


    object SensitiveData : IndicatorType() {
        override val value = "SENSITIVE_DATA"
        override fun toString(): String = "SensitiveData"
    }


    object SuspiciousNetwork : IndicatorType() {
        override val value = "SUSPICIOUS_NETWORK"
        override fun toString(): String = "SuspiciousNetwork"
    }


    object SuspiciousProcess : IndicatorType() {
        override val value = "SUSPICIOUS_PROCESS"
        override fun toString(): String = "SuspiciousProcess"
    }


    object SuspiciousUserAgent : IndicatorType() {
        override val value = "SUSPICIOUS_USER_AGENT"
        override fun toString(): String = "SuspiciousUserAgent"
    }


    object TorIp : IndicatorType() {
        override val value = "TOR_IP"
        override fun toString(): String = "TorIp"
    }


    object UnusualApiForAccount : IndicatorType() {
        override val value = "UNUSUAL_API_FOR_ACCOUNT"
        override fun toString(): String = "UnusualApiForAccount"
    }


    object UnusualAsnForAccount : IndicatorType() {
        override val value = "UNUSUAL_ASN_FOR_ACCOUNT"
        override fun toString(): String = "UnusualAsnForAccount"
    }


    object UnusualAsnForUser : IndicatorType() {
        override val value = "UNUSUAL_ASN_FOR_USER"
        override fun toString(): String = "UnusualAsnForUser"
    }


    object Vulnerability : IndicatorType() {
        override val value = "VULNERABILITY"
        override fun toString(): String = "Vulnerability"
    }


    /**
     * Holds any code that fromValue does not match and keeps the raw string, so value returns it
     * unchanged. As a data class, two instances with the same value are equal even though they are
     * separate objects.
     */
    data class SdkUnknown(override val value: String) : IndicatorType() {
        /**
         * For example, SdkUnknown("NEW_KIND") prints as "SdkUnknown(NEW_KIND)", while its value
         * stays "NEW_KIND".
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. "TOR_IP" returns TorIp, but "tor_ip" or "TOR_IP "
         * falls to else and becomes SdkUnknown, and each such call creates a new instance.
         */
        fun fromValue(value: String): IndicatorType = when(value) {
            "ATTACK_TACTIC" -> AttackTactic
    			"ATTACK_TECHNIQUE" -> AttackTechnique
    			"CRYPTOMINING_DOMAIN" -> CryptominingDomain
    			"CRYPTOMINING_IP" -> CryptominingIp
    			"CRYPTOMINING_PROCESS" -> CryptominingProcess
    			"HIGH_RISK_API" -> HighRiskApi
    			"MALICIOUS_DOMAIN" -> MaliciousDomain
    			"MALICIOUS_FILE" -> MaliciousFile
    			"MALICIOUS_IP" -> MaliciousIp
    			"MALICIOUS_PACKAGE" -> MaliciousPackage
    			"MALICIOUS_PROCESS" -> MaliciousProcess
    			"MISCONFIGURATION" -> Misconfiguration
    			"REACHABILITY" -> Reachability
    			"SENSITIVE_DATA" -> SensitiveData
    			"SUSPICIOUS_NETWORK" -> SuspiciousNetwork
    			"SUSPICIOUS_PROCESS" -> SuspiciousProcess
    			"SUSPICIOUS_USER_AGENT" -> SuspiciousUserAgent
    			"TOR_IP" -> TorIp
    			"UNUSUAL_API_FOR_ACCOUNT" -> UnusualApiForAccount
    			"UNUSUAL_ASN_FOR_ACCOUNT" -> UnusualAsnForAccount
    			"UNUSUAL_ASN_FOR_USER" -> UnusualAsnForUser
    			"VULNERABILITY" -> Vulnerability
            else -> SdkUnknown(value)
        }

        /**
         * The result never includes SdkUnknown, so a code that fromValue wrapped will not be found
         * in this list.
         */
        fun values(): List<IndicatorType> = values

        /**
         * The list is built on first access and then reused. lazy uses synchronized initialization
         * by default, so concurrent first calls see one list. When a case is added, this list and
         * the branches of fromValue both need the new entry, or the two will disagree.
         */
        private val values: List<IndicatorType> by lazy {
            listOf(
                AttackTactic,
                AttackTechnique,
                CryptominingDomain,
                CryptominingIp,
                CryptominingProcess,
                HighRiskApi,
                MaliciousDomain,
                MaliciousFile,
                MaliciousIp,
                MaliciousPackage,
                MaliciousProcess,
                Misconfiguration,
                Reachability,
                SensitiveData,
                SuspiciousNetwork,
                SuspiciousProcess,
                SuspiciousUserAgent,
                TorIp,
                UnusualApiForAccount,
                UnusualAsnForAccount,
                UnusualAsnForUser,
                Vulnerability,
            )
        }
    }
}
