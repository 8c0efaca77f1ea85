/*
 * Models the downloaded card data as two lists: question topics and punishment sets. Each entry
 * carries a name, colour, image, free flag, store ID, description and its list of text entries.
 */
package com.obdelio.gamenever.network

data class TopicsResponse(
    val topics:List<Topic>,
    val punishments:List<Punishments>
){
    data class Topic(
        val name:String,
        val color:String,
        val image:String,
        val freeTopic:Boolean,
        val description:String,
        val storeID:String,
        val questions:List<String>
    )
    data class Punishments(
        val name: String,
        val color: String,
        val image: String,
        val freeTopic: Boolean,
        val storeID: String,
        val description: String,
        val punishment: List<String>
    )
}
