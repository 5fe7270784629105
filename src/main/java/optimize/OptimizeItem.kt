/*
 * Plain holder; state and selected change in place, and items is the caller's list, not a copy.
 */
package optimize

/**
 * One group of the phone-manager list: its state (10 to optimize, 11 optimizing, 12 done), title and
 * the entries still shown; selected marks the group the user has picked.
 */
class OptimizeItem(var state: Int, val title: String, val items: ArrayList<String>) {
    var selected = false
}
