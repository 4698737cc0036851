// Stand-in for the runtime's per-call context, which the readers only pass on.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
