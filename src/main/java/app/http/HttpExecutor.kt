/*
 * Sends one HTTPS request per call and turns the reply into an HttpResponse holding the status
 * code and the body text. The request is configured as a form post that accepts JSON, and its body
 * is written only for POST. The body is read from the input stream on 200 and from the error
 * stream otherwise. The connection is disconnected in the finally block on every path, including
 * early returns and exceptions.
 */
package app.http

import app.auth.HttpDelegate
import app.auth.IdTokenHolder

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

import javax.net.ssl.HttpsURLConnection

class HttpExecutor(delegate: HttpDelegate) {
    val delegate: IdTokenHolder.HttpClientDelegate = delegate

    @Throws(IOException::class)
    fun execute(request: HttpRequest): HttpResponse {
        val uri = request.uri; val method = request.method
        val url = URL(uri)
        // A plain http URL yields a connection that is not HttpsURLConnection, so this cast throws
        // ClassCastException.
        val connection = url.openConnection() as HttpsURLConnection
        connection.hostnameVerifier = ConnectionHostnameVerifier(this)

        connection.requestMethod              = method
        // Redirects are not followed, so a 3xx reply is returned as its own status.
        connection.instanceFollowRedirects    = false
        connection.useCaches                  = false
        // Both timeouts are in milliseconds, giving 10 seconds each.
        connection.readTimeout                = 10000
        connection.connectTimeout             = 10000
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.setRequestProperty("charset", "utf-8")
        connection.setRequestProperty("Accept", "application/json")

        val body = request.body
        try {
            if (connection.requestMethod == "POST") {
                // write the request body to the output stream
                val postData = DataOutputStream(connection.outputStream)
                postData.write(body.toString().toByteArray(Charsets.UTF_8))
                postData.flush(); postData.close()
            }
            // Any status other than exactly 200, such as 201 or 204, takes the error-stream
            // branch.
            val result = if (connection.responseCode == 200) {
                val inStream = BufferedInputStream(connection.inputStream)
                HttpResponse(connection.responseCode, readAll(inStream))
            } else {
                try {
                    // This return still runs the finally block.
                    val inStream = BufferedInputStream(connection.errorStream ?: return HttpResponse(connection.responseCode, ""))
                    HttpResponse(connection.responseCode, readAll(inStream))
                } catch (ex: FileNotFoundException) {
                    HttpResponse(connection.responseCode, ex.message ?: "")
                }
            }
            return result
        } finally {
            connection.disconnect()
        }
    }

    companion object {

        @JvmStatic
        fun readAll(stream: BufferedInputStream): String {
            val text = StringBuilder()
            // forEachLine drops line breaks, so "a\nb" becomes "ab".
            BufferedReader(InputStreamReader(stream)).forEachLine { text.append(it) }
            return text.toString()
        }
    }
}
