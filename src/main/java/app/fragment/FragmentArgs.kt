/*
 * The page that fills the arguments and the host that reads them must use the same two keys.
 */
package app.fragment

/** Argument keys of the pages that host another page by class name (with that page's own arguments). */
object FragmentArgs {
    const val ARG_FRAGMENT_CLASS = "fragment_class"
    const val ARG_FRAGMENT_BUNDLE = "fragment_bundle"
}
