package com.obdelio.gamenever.ui.utils

fun formatPrice(price: String): String {
    // Digits and commas form the number; the rest is kept as the suffix, e.g. "149,99 ₽" gives
    // "150 ₽".
    val regex = """([\d,]+)(.*)""".toRegex()
    val match = regex.find(price)

    return if (match != null) {
        val (numberPart, textPart) = match.destructured
        // Преобразуем строку в число с плавающей запятой
        val number = numberPart.replace(",", ".").toDoubleOrNull()
        if (number != null) {
            // Округление: если дробная часть больше 0.5, округляем в большую сторону
            val roundedNumber = if (number - number.toInt() > 0.5) {
                number.toInt() + 1
            } else {
                number.toInt()
            }
            "$roundedNumber$textPart"
        } else {
            "Ошибка преобразования"
        }
    } else {
        "Ошибка формата"
    }
}
