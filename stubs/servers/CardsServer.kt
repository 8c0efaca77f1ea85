// Stand-in for the cards server (https://cards-data.example/): serves /v1/data/<lang>.json and the
// placeholder images they point at from the files in stubs/cards, over HTTP on 127.0.0.1.
package stubs.servers

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class CardsServer(port: Int = 0, private val dir: File = File("stubs/cards")) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Base address for the gamenever.cards.url setting. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val file = Regex("/v1/data/(\\w+\\.json)|/(images/\\w+\\.png)").matchEntire(path)
                ?.groupValues?.drop(1)?.first { it.isNotEmpty() }?.let { File(dir, it) }
            if (file == null || !file.isFile) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val body = if (file.extension == "json") {
                    exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                    file.readText().replace("{base}", url).toByteArray()
                } else {
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    file.readBytes()
                }
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
    }

    fun start(): CardsServer = apply { server.start() }

    fun stop() = server.stop(0)
}
