/*
 * Exposes one shared PunishmentPairNavType built on the library's default Parcelable serializer
 * for PunishmentPair, and JvmName fixes the Java facade class name.
 */
@file:JvmName("PunishmentPairNavTypeKt")

package com.obdelio.gamenever.ui.destinations.navtype

import com.obdelio.gamenever.ui.destination.gameScreen.swipeLogic.PunishmentPair
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

val punishmentPairNavType = PunishmentPairNavType(
    DefaultParcelableNavTypeSerializer(PunishmentPair::class.java)
)
