/*
 * Both forms would compile to a static toInt(Object) in class AnyExt, so the JvmName toIntOf keeps
 * them apart.
 */
@file:JvmName("AnyExt")

package extensions

/** Kotlin forms of [AnyKt.toInt]: `value.toInt()` and `toInt(value)`. */
fun Any.toInt(): Int = AnyKt.toInt(this)

@JvmName("toIntOf")
fun toInt(value: Any): Int = AnyKt.toInt(value)
