// Stand-in for the game's GraphQL backend (https://api.gamenever.example/graphql): answers the app's
// operations by operationName from its own in-memory state, over HTTP on 127.0.0.1. An SBP payment it
// creates stays PENDING until a test calls confirm().
package stubs.servers

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendServer(port: Int = 0) {
    class Product(val id: String, val sku: String, val price: String, val currencyCode: String)

    private class Purchase(val id: String, val user: String, val product: Product, var status: String)

    private class Unauthenticated : Exception()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = GsonBuilder().serializeNulls().create()

    /** GraphQL endpoint for the gamenever.backend.url setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/graphql"

    val products = listOf(
        Product("product-all", "all_categories", "299.00", "RUB"),
        Product("product-secret", "topic_secret", "149.00", "RUB"),
        Product("product-travel", "topic_travel", "149.00", "RUB"),
        Product("product-spicy", "punishment_spicy", "99.00", "RUB"),
    )

    var latestVersion = "1.3.2"
    var minimumVersion = "1.3.2"

    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val purchases = ConcurrentHashMap<String, Purchase>()

    init {
        server.createContext("/graphql") { exchange -> respond(exchange) }
        server.createContext("/pay/") { exchange ->
            val purchase = purchases[exchange.requestURI.path.removePrefix("/pay/")]
            val body = (purchase?.let { "SBP payment ${it.id}: ${it.status}" } ?: "Unknown payment").toByteArray()
            exchange.sendResponseHeaders(if (purchase == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The payer paid: only a test calls this. */
    fun confirm(purchaseId: String) {
        purchases.getValue(purchaseId).status = "CONFIRMED"
    }

    /** Every access token issued so far stops being accepted; refresh tokens stay valid. */
    fun expireAccessTokens() = accessTokens.clear()

    /** Signs [user] in as the sign-in mutation would: returns the access and refresh tokens. */
    fun issueSession(user: String): Pair<String, String> =
        issueTokens(user, "").let { it["accessToken"] as String to it["refreshToken"] as String }

    fun purchaseIds(): Set<String> = purchases.keys

    private fun respond(exchange: HttpExchange) {
        val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
        val variables = request.getAsJsonObject("variables") ?: JsonObject()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        // Only Unauthenticated becomes a GraphQL error here. Some requests throw past this catch:
        // a body that isn't a JSON object, an unknown operationName, or a missing variable. The
        // JDK server then closes the exchange without any JSON reply. A GraphQL server, by
        // contrast, answers such requests with an errors list.
        val answer = try {
            mapOf("data" to answer(request.get("operationName").asString, variables, token))
        } catch (e: Unauthenticated) {
            mapOf("data" to null, "errors" to listOf(mapOf(
                "message" to "Unauthenticated", "extensions" to mapOf("code" to "UNAUTHENTICATED"))))
        }
        val body = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** The signed-in user, null without a token; a token that isn't (or no longer is) valid is refused. */
    private fun user(token: String?): String? = token?.let { accessTokens[it] ?: throw Unauthenticated() }

    private fun answer(operation: String, variables: JsonObject, token: String?): Map<String, Any?> = when (operation) {
        "SignInWithGoogle" -> {
            val idToken = variables.get("idToken").asString
            mapOf("signInWithGoogle" to if (idToken.isBlank()) failure("Invalid id token") else issueTokens(idToken, "SignInWithGoogleSuccessResult"))
        }
        "RefreshAccessToken" -> {
            val user = refreshTokens.remove(variables.get("refreshToken").asString)
            mapOf("refreshAccessToken" to if (user == null) failure("Invalid refresh token") else issueTokens(user, "RefreshAccessTokenSuccessResult"))
        }
        "SignOut" -> {
            val user = user(token) ?: throw Unauthenticated()
            accessTokens.values.removeAll { it == user }
            refreshTokens.values.removeAll { it == user }
            mapOf("signOut" to mapOf("__typename" to "SignOutSuccessResult"))
        }
        "InAppProductsQuery" -> mapOf("inAppProducts" to products.map {
            mapOf("id" to it.id, "price" to mapOf("currencyCode" to it.currencyCode, "value" to it.price), "sku" to it.sku)
        })
        "InAppPurchases" -> mapOf("viewer" to user(token)?.let { user ->
            mapOf("inAppProductPurchases" to purchases.values.filter { it.user == user }.map {
                mapOf("status" to it.status, "product" to mapOf("sku" to it.product.sku))
            })
        })
        "InAppProductPurchaseQuery" -> {
            val user = user(token)
            val purchase = purchases[variables.get("id").asString]?.takeIf { it.user == user }
            mapOf("node" to purchase?.let { mapOf("__typename" to "InAppProductPurchase", "status" to it.status) })
        }
        "PurchaseInAppProduct" -> {
            val user = user(token) ?: throw Unauthenticated()
            val product = products.find { it.id == variables.get("productId").asString }
            mapOf("purchaseInAppProduct" to if (product == null) failure("Unknown product") else {
                val purchase = Purchase(UUID.randomUUID().toString(), user, product, "PENDING")
                purchases[purchase.id] = purchase
                mapOf("__typename" to "PurchaseInAppProductSuccessResult", "purchase" to mapOf(
                    "confirmationUrl" to url.replace("/graphql", "/pay/${purchase.id}"), "id" to purchase.id))
            })
        }
        "appUpdateAvailabilityStatusQuery" -> {
            val version = variables.get("version").asString
            mapOf("androidAppUpdateAvailabilityStatus" to when {
                version.olderThan(minimumVersion) -> "REQUIRED_UPDATE_AVAILABLE"
                version.olderThan(latestVersion) -> "NON_REQUIRED_UPDATE_AVAILABLE"
                else -> "UPDATE_NOT_AVAILABLE"
            })
        }
        else -> throw IllegalArgumentException("Unknown operation $operation")
    }

    private fun issueTokens(user: String, typename: String): Map<String, Any?> {
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = user
        refreshTokens[refreshToken] = user
        return mapOf("__typename" to typename, "accessToken" to accessToken, "refreshToken" to refreshToken)
    }

    private fun failure(message: String) = mapOf("__typename" to "UnspecifiedError", "message" to message)

    private fun String.olderThan(other: String): Boolean {
        val a = split(".").map { it.toInt() }
        val b = other.split(".").map { it.toInt() }
        val diff = a.zip(b).map { (x, y) -> x.compareTo(y) }.firstOrNull { it != 0 } ?: a.size.compareTo(b.size)
        return diff < 0
    }
}
