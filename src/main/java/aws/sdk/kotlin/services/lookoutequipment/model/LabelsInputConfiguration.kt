/*
 * Pairs an optional S3 location for labels with an optional label group name; equality compares
 * both, and either may stay null.
 */
package aws.sdk.kotlin.services.lookoutequipment.model

data class LabelsInputConfiguration(
    val s3InputConfiguration: LabelsS3InputConfiguration?,
    val labelGroupName: String?
) {
    class Builder {
        var s3InputConfiguration: LabelsS3InputConfiguration? = null
        var labelGroupName: String? = null

        fun build() = LabelsInputConfiguration(s3InputConfiguration, labelGroupName)
    }
}
