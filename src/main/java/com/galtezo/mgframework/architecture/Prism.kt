package com.galtezo.mgframework.architecture

/**
 * Focuses on one case B of A: embed builds an A from the case, extract gives the case or null when
 * A is another case.
 */
class Prism<A, B>(
    val embed: (B) -> A,
    val extract: (A) -> B?,
)
