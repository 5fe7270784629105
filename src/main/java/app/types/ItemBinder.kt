package app.types

/** The multitype row binder under the name the file rows import. */
typealias ItemBinder<T, VH> = types.ItemBinder<T, VH>
