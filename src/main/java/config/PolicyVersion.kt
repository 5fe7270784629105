/*
 * For example, 0x0000000300000005L gives group 3 and version 5; a half above 0x7fffffff turns
 * negative.
 */
package config

/** A policy version holds its group in the high 32 bits and the version within it in the low. */
fun policyGroup(version: Long): Int = (version ushr 32).toInt()

fun policyVersion(version: Long): Int = (version and 0xffffffffL).toInt()
