/*
 * Returns its argument unchanged, for passing where a function is expected.
 */
package com.galtezo.mgframework.architecture.utils

fun <T> identity(t: T): T = t
