package com.galtezo.mgframework.architecture

/**
 * Focuses on a part T of a whole S: get reads it, set returns a copy of the whole holding the new
 * part.
 */
class Lens<S, T>(
    val get: (S) -> T,
    val set: (S, T) -> S,
)

/**
 * A lens whose part may be absent: extract gives null then. set writes a present part.
 */
class OptionalLens<S, T>(
    val extract: (S) -> T?,
    val set: (S, T) -> S,
) {
    // Narrows the part to one case of it; setting a case replaces the whole part with that case.
    operator fun <U> plus(prism: Prism<T, U>): OptionalLens<S, U> =
        OptionalLens(
            extract = { whole -> extract(whole)?.let(prism.extract) },
            set = { whole, case -> set(whole, prism.embed(case)) },
        )
}

/**
 * A lens to a nullable part counts null as absent. A lens to a non-null part is always present.
 */
fun <S, T> Lens<S, T>.asOptional(): OptionalLens<S, T & Any> =
    OptionalLens(
        extract = { whole -> get(whole) },
        set = { whole, part -> set(whole, part) },
    )
