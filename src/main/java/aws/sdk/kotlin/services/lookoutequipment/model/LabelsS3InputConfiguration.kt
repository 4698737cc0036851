/*
 * Optional bucket and prefix strings, both null until the Builder sets them.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class LabelsS3InputConfiguration(
    val bucket: String?,
    val prefix: String?
) {
    class Builder {
        var bucket: String? = null
        var prefix: String? = null

        fun build() = LabelsS3InputConfiguration(bucket, prefix)
    }
}
