package filemanager.model

/** A category row of the slimming screen: its first two files as previews and its total size. */
class FileGroup(
    val mediaType: String,
    val firstPath: String,
    val firstType: Int,
    val secondType: Int,
    val secondPath: String,
    val size: Long
)
