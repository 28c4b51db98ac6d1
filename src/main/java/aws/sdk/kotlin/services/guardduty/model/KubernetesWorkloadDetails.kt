package aws.sdk.kotlin.services.guardduty.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the Kubernetes workload involved in a potential threat.
 */
public class KubernetesWorkloadDetails private constructor(builder: Builder) {
    /**
     * The details of the container that's associated with the Kubernetes workload.
     */
    public val containers: kotlin.collections.List<Container>? = builder.containers

    /**
     * A boolean value that indicates whether the `hostIPC` field is enabled. The `hostIPC` field enables
     * the sharing of resources between the host machine and the containers running on it.
     */
    public val hostIpc: kotlin.Boolean? = builder.hostIpc

    /**
     * A boolean value that indicates whether the `hostNetwork` field is enabled. The `hostNetwork` field
     * enables the Pod to use the node's network namespace. This gives the Pod access to the loopback device,
     * services listening on localhost, and could be used to snoop on network activity of other Pods on the
     * same node.
     */
    public val hostNetwork: kotlin.Boolean? = builder.hostNetwork

    /**
     * A boolean value that indicates whether the `hostPID` field is enabled. The `hostPID` field enables
     * processes within a Pod to view processes on the host, not just those in the container.
     */
    public val hostPid: kotlin.Boolean? = builder.hostPid

    /**
     * The name of the Kubernetes workload.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The namespace of the Kubernetes workload.
     */
    public val namespace: kotlin.String? = builder.namespace

    /**
     * The name of the Service Account that your Kubernetes workload uses to access your cluster, if
     * available.
     */
    public val serviceAccountName: kotlin.String? = builder.serviceAccountName

    /**
     * The type of the Kubernetes workload.
     */
    public val type: kotlin.String? = builder.type

    /**
     * The ID of the Kubernetes workload.
     */
    public val uid: kotlin.String? = builder.uid

    /**
     * The volumes for ther Kubernetes workload.
     */
    public val volumes: kotlin.collections.List<Volume>? = builder.volumes

    /**
     * Prints every field in declaration order, with unset fields shown as null, for example
     * "KubernetesWorkloadDetails(containers=null,...,volumes=null)".
     */
    override fun toString(): kotlin.String = buildString {
        append("KubernetesWorkloadDetails(")
        append("containers=$containers,")
        append("hostIpc=$hostIpc,")
        append("hostNetwork=$hostNetwork,")
        append("hostPid=$hostPid,")
        append("name=$name,")
        append("namespace=$namespace,")
        append("serviceAccountName=$serviceAccountName,")
        append("type=$type,")
        append("uid=$uid,")
        append("volumes=$volumes")
        append(")")
    }

    /**
     * Combines the same ten fields that equals compares, so equal objects always hash alike. A
     * field added to one method must be added to the other. A null field counts as 0, so an
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = containers?.hashCode() ?: 0
        result = 31 * result + (hostIpc?.hashCode() ?: 0)
        result = 31 * result + (hostNetwork?.hashCode() ?: 0)
        result = 31 * result + (hostPid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (serviceAccountName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (volumes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is never equal, even
        // with matching values.
        if (other == null || this::class != other::class) return false

        other as KubernetesWorkloadDetails

        // Lists compare element by element in order, so the same containers in a different order
        // make two objects unequal.
        if (containers != other.containers) return false
        if (hostIpc != other.hostIpc) return false
        if (hostNetwork != other.hostNetwork) return false
        if (hostPid != other.hostPid) return false
        if (name != other.name) return false
        if (namespace != other.namespace) return false
        if (serviceAccountName != other.serviceAccountName) return false
        if (type != other.type) return false
        if (uid != other.uid) return false
        if (volumes != other.volumes) return false

        return true
    }

    /**
     * The result starts from this object's values, and only the properties assigned in block
     * differ. An empty block yields an object equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): KubernetesWorkloadDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The details of the container that's associated with the Kubernetes workload.
         */
        public var containers: kotlin.collections.List<Container>? = null

        /**
         * A boolean value that indicates whether the `hostIPC` field is enabled. The `hostIPC` field enables
         * the sharing of resources between the host machine and the containers running on it.
         */
        public var hostIpc: kotlin.Boolean? = null

        /**
         * A boolean value that indicates whether the `hostNetwork` field is enabled. The `hostNetwork` field
         * enables the Pod to use the node's network namespace. This gives the Pod access to the loopback device,
         * services listening on localhost, and could be used to snoop on network activity of other Pods on the
         * same node.
         */
        public var hostNetwork: kotlin.Boolean? = null

        /**
         * A boolean value that indicates whether the `hostPID` field is enabled. The `hostPID` field enables
         * processes within a Pod to view processes on the host, not just those in the container.
         */
        public var hostPid: kotlin.Boolean? = null

        /**
         * The name of the Kubernetes workload.
         */
        public var name: kotlin.String? = null

        /**
         * The namespace of the Kubernetes workload.
         */
        public var namespace: kotlin.String? = null

        /**
         * The name of the Service Account that your Kubernetes workload uses to access your cluster, if
         * available.
         */
        public var serviceAccountName: kotlin.String? = null

        /**
         * The type of the Kubernetes workload.
         */
        public var type: kotlin.String? = null

        /**
         * The ID of the Kubernetes workload.
         */
        public var uid: kotlin.String? = null

        /**
         * The volumes for ther Kubernetes workload.
         */
        public var volumes: kotlin.collections.List<Volume>? = null

        // The public inline copy and invoke are expanded into callers' code, and an inline body
        // may only reference public or PublishedApi members. That is why these internal members
        // carry the annotation.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KubernetesWorkloadDetails) : this() {
            // Assigns references rather than copying the lists, so a copy shares the same
            // containers and volumes list instances with the original.
            this.containers = x.containers
            this.hostIpc = x.hostIpc
            this.hostNetwork = x.hostNetwork
            this.hostPid = x.hostPid
            this.name = x.name
            this.namespace = x.namespace
            this.serviceAccountName = x.serviceAccountName
            this.type = x.type
            this.uid = x.uid
            this.volumes = x.volumes
        }

        @PublishedApi
        internal fun build(): KubernetesWorkloadDetails = KubernetesWorkloadDetails(this)

        // Changes no field and returns this same builder.
        internal fun correctErrors(): Builder = this
    }

    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KubernetesWorkloadDetails {
            // Promises the compiler that block runs exactly once here, so callers may initialise
            // captured vals inside it. The OptIn above is needed because the contracts API is
            // experimental.
            kotlin.contracts.contract { callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE) }
            return Builder().apply(block).build()
        }
    }
}
