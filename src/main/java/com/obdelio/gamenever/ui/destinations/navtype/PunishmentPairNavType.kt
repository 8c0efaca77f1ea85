/*
 * Carries an optional PunishmentPair as a navigation argument. It is stored as a Parcelable in a
 * Bundle or SavedStateHandle, and as a string in routes through the injected serializer.
 */
package com.obdelio.gamenever.ui.destinations.navtype

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class PunishmentPairNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<PunishmentPair?>() {

    override fun put(bundle: Bundle, key: String, value: PunishmentPair?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): PunishmentPair? {
        return bundle.getParcelable(key)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): PunishmentPair? {
        return savedStateHandle[key]
    }

    override fun serializeValue(value: PunishmentPair?): String {
        // A null pair becomes the percent-escaped form of the marker that parseValue tests for.
        // Any other pair is serialized, then URL-encoded.
        return if (value == null) "%02null%03"
        else Uri.encode(stringSerializer.toRouteString(value))
    }

    override fun parseValue(value: String): PunishmentPair? {
        // Any string other than the marker goes to the serializer, and a result of another type
        // fails the cast with ClassCastException.
        return if (value == "\u0002null\u0003") null
        else stringSerializer.fromRouteString(value) as PunishmentPair
    }
}
