/*
 * Loads the card data for the device's default locale and wraps the outcome in a Result, so
 * request failures come back as failure values instead of thrown exceptions. getTopics builds the
 * address through getUrlForLocale and then calls CardsRequest. The two count helpers turn parsed
 * topics or punishments into maps from name to entry count.
 */
package com.obdelio.gamenever.repository

import com.obdelio.gamenever.network.CardsRequest
import com.obdelio.gamenever.network.TopicsResponse
import java.util.Locale
import javax.inject.Inject

class TopicsRepository @Inject constructor(
    private val cardsRequest: CardsRequest
) {
    suspend fun getTopics(): Result<TopicsResponse> {
        val url = getUrlForLocale()
        return try {
            val response = cardsRequest.infoGet(url)
            if (response.isSuccessful) {
                // A successful response with a null body throws at !!, and the catch below turns
                // that into a failure.
                Result.success(response.body()!!)
            } else {
                Result.failure(RuntimeException("Response error, code: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun getUrlForLocale(): String {
        val locale = Locale.getDefault()
        // The system property gamenever.cards.url overrides the base address, which must end in a
        // slash because paths are appended directly.
        val baseUrl = System.getProperty("gamenever.cards.url", "https://cards-data.example/")
        // Matches the whole Locale, not just the language: ru_RU picks ru.json, while ru_UA or
        // en_US reach the else branch and get en.json.
        return when (locale) {
            Locale("ru", "RU") -> "${baseUrl}v1/data/ru.json"
            Locale("en", "EN") -> "${baseUrl}v1/data/en.json"
            else -> {
                "${baseUrl}v1/data/en.json"
            }
        }
    }

    // Функция для подсчета слов в каждой теме
    fun countWordsInTopics(topics: List<TopicsResponse.Topic>): Map<String, Int> {
        // If two topics share a name, only the last one's count is kept, because associate
        // overwrites earlier keys.
        return topics.associate { topic ->
            topic.name to topic.questions.size
        }
    }

    // Функция для подсчета наказаний в каждом наказании
    fun countPunishmentInPunishments(punishments: List<TopicsResponse.Punishments>): Map<String, Int> {
        // Same rule here: a later duplicate name overwrites the earlier count.
        return punishments.associate { topic ->
            topic.name to topic.punishment.size
        }
    }
}
