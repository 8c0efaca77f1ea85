/*
 * Transforms each Right value of an Either flow; Left values pass through unchanged.
 */
package com.obdelio.gamenever.core.utils

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <L, R, T> Flow<Either<L, R>>.mapRight(transform: suspend (R) -> T): Flow<Either<L, T>> =
    map { either -> either.map { transform(it) } }
