// Stand-in for the app's backend (the real one can't be had): a plain HTTP server on 127.0.0.1,
// built on the JDK's com.sun.net.httpserver, that serves the app's /v1 API from Backend and, under
// /img/<kind>/, the placeholder image of each kind of image the data names (card, art, god).
package app.galtezo.gods.unchained.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer private constructor(private val server: HttpServer, private val pool: ExecutorService) {

    /** "http://127.0.0.1:<port>", without a trailing slash, as the app's datasources expect. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    companion object {
        /** Starts on [port] (0 = any free port) and returns once it accepts requests. */
        fun start(port: Int = 0): StubServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val pool = Executors.newFixedThreadPool(4)
            server.executor = pool
            return StubServer(server, pool).also {
                server.createContext("/", Api(Backend(it.baseUrl))::handle)
                server.start()
            }
        }
    }
}

private class Api(private val backend: Backend) {
    private val json = Json { encodeDefaults = true }

    /** Path segment under /img/ -> the placeholder shipped beside the data files. */
    private val placeholders = mapOf("cards" to "card.png", "art" to "art.png", "gods" to "god.png")
        .mapValues { (_, file) -> Api::class.java.getResource("/$file")?.readBytes() ?: error("missing image $file") }

    fun handle(ex: HttpExchange) {
        val image = ex.requestURI.rawPath.split('/').let { if (it.size == 4 && it[1] == "img") placeholders[it[2]] else null }
        if (image != null && ex.requestMethod == "GET") return ex.use { // images need no token, as an image host's
            it.responseHeaders.set("Content-Type", "image/png")
            it.sendResponseHeaders(200, image.size.toLong())
            it.responseBody.write(image)
        }
        val (status, body) = try {
            val token = ex.requestHeaders.getFirst("Authorization")?.trim()
                ?.let { Regex("^Bearer\\s+(.+)$", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1)?.trim() }
            if (token.isNullOrEmpty()) {
                ex.responseHeaders.add("WWW-Authenticate", "Bearer")
                throw HttpError(401, "a bearer token is required")
            }
            val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, Charsets.UTF_8) }
                k to v
            }
            val out = route(ex.requestMethod, segments, query, token, Instant.now().truncatedTo(ChronoUnit.MILLIS))
            if (out == null) 204 to null else 200 to out
        } catch (e: HttpError) {
            e.status to json.encodeToString(ErrorDto(e.message.orEmpty()))
        } catch (e: Exception) {
            e.printStackTrace()
            500 to json.encodeToString(ErrorDto(e.toString()))
        }
        System.err.println("${ex.requestMethod} ${ex.requestURI} -> $status")
        ex.use {
            if (body == null) {
                it.sendResponseHeaders(status, -1)
            } else {
                val bytes = body.toByteArray()
                it.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
    }

    /** The JSON body to answer with, or null for 204 No Content. */
    private fun route(method: String, s: List<String>, q: Map<String, String>, token: String, now: Instant): String? {
        if (s.firstOrNull() != "v1") throw HttpError(404, "no such endpoint")
        val p = s.drop(1)
        fun allow(vararg methods: String) {
            if (method !in methods) throw HttpError(405, "$method not allowed here")
        }
        fun int(name: String, default: Int) =
            q[name]?.let { it.toIntOrNull() ?: throw HttpError(400, "$name must be an integer") } ?: default
        return when {
            p == listOf("cards") -> allow("GET").let { json.encodeToString(backend.cards) }
            p == listOf("gods") -> allow("GET").let { json.encodeToString(backend.gods) }
            p == listOf("decks", "meta") -> allow("GET").let { json.encodeToString(backend.metaDecks()) }
            p.size == 3 && p[0] == "decks" && p[1] == "meta" -> allow("GET").let { json.encodeToString(backend.deckDetail(p[2])) }
            p == listOf("players") -> allow("GET").let { json.encodeToString(backend.searchPlayers(q["q"], now)) }
            p.size == 3 && p[0] == "players" && p[2] == "matches" -> allow("GET").let {
                json.encodeToString(backend.matchesPage(p[1], int("page", 0), int("pageSize", 20), now))
            }
            p.size == 3 && p[0] == "players" && p[2] == "winrate" -> allow("GET").let {
                json.encodeToString(backend.winrates(p[1], int("days", 0), now))
            }
            p == listOf("favorites") -> allow("GET").let { json.encodeToString(backend.favorites(token, now)) }
            p.size == 2 && p[0] == "favorites" -> allow("PUT", "DELETE").let { backend.setFavorite(token, p[1], method == "PUT"); null }
            p == listOf("profile") -> allow("GET").let { json.encodeToString(backend.profile(token, now)) }
            p.size == 2 && p[0] == "profile" -> allow("PUT", "DELETE").let {
                if (method == "PUT") backend.link(token, p[1]) else backend.unlink(token, p[1]); null
            }
            else -> throw HttpError(404, "no such endpoint")
        }
    }
}

/** Starts the stand-in on the port given as the first argument (default 0 = any free port) and blocks. */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toInt() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("stub server at ${server.baseUrl}")
    Thread.currentThread().join()
}
