/*
 * Marker type that ties each query to the result type it yields.
 */
package com.obdelio.gamenever.aplication.core.query

interface Query<RESULT>
