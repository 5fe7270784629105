/*
 * Keeps ItemType entries in registration order, so a type's position is its list index; class
 * lookups prefer an exact match, then the first entry whose class is a supertype.
 */
package app.types

internal open class TypeRegistry(
    initialCapacity: Int = 0,
    open val types: MutableList<ItemType<*>> = ArrayList(initialCapacity)
) : Registry {
    override fun getSize(): Int = types.size

    override fun <T : Any> getType(position: Int): ItemType<T> {
        // The cast is unchecked, so T is not verified against the stored entry.
        return types[position] as ItemType<T>
    }

    override fun <T : Any> register(itemType: ItemType<T>) {
        types.add(itemType)
    }

    override fun indexOfType(clazz: Class<*>): Int {
        val exactIndex = types.indexOfFirst { it.clazz == clazz }
        if (exactIndex != -1) return exactIndex
        // Returns -1 when nothing matches; duplicate registrations resolve to the earliest index.
        for (index in types.indices) {
            val type = types[index]
            if (type.clazz.isAssignableFrom(clazz)) {
                return index
            }
        }
        return -1
    }

    override fun containsType(clazz: Class<*>): Boolean {
        return types.any { it.clazz == clazz }
    }
}
