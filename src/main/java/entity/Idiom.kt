/*
 * Holds one puzzle's parsed data; prefabList is another name for candidates and returns the same
 * list.
 */
package entity

typealias IdiomItem = model.IdiomItem
typealias IdiomCandidate = util.StoragePermissionUtil

/**
 * One idiom of guess_idiom.txt: its character slots (one blank), the candidate tiles and the
 * answer character.
 */
class Idiom(val textList: List<IdiomItem>, val candidates: List<IdiomCandidate>, val answer: String) {
    val prefabList: List<IdiomCandidate>
        get() = candidates
}
