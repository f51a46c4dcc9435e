/*
 * The stand-in server's answer to the PDF reader (part of the stand-in for the app's own REST
 * server, see StandInServer): POST /api/v1/quota/pdf, a page without text sent for the server's OCR.
 * The page is counted against the member's OCR quota; plain Java reads no text, so the text found
 * is empty. POST /api/v1/quota/reqDonate, a member asking others for OCR quota: kept, one a member.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class PdfRoutes {
    private final StandInServer server;
    private final Set<StandInServer.Account> donationRequests = new HashSet<>();

    PdfRoutes(StandInServer server) {
        this.server = server;
    }

    /**
     * Without a session: NotAuthorized. A quota used up: ExceedApiLimit, nothing counted. A part
     * that isn't an image: NotDetected, nothing counted. Otherwise the page counts, and the reply
     * (ResultPdfOcr) carries the text found and the quota after it (dStatus 0: the member's own).
     */
    void pageOcr(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            Map<String, Object> form = StandInServer.readMultipart(exchange);
            synchronized (server) {
                StandInServer.Account account = server.analysisAccount(exchange, form);
                if (account == null) {
                    reply = server.reply("NotAuthorized", null, null);
                } else if (account.quotaUsed >= StandInServer.QUOTA_LIMIT) {
                    reply = server.reply("ExceedApiLimit", account, null);
                } else if (StandInServer.image(form) == null) {
                    reply = server.reply("NotDetected", account, null);
                } else {
                    account.quotaUsed++;
                    JsonObject quota = new JsonObject();
                    quota.addProperty("limit", StandInServer.QUOTA_LIMIT);
                    quota.addProperty("count", account.quotaUsed);
                    JsonObject data = new JsonObject();
                    data.addProperty("lang", String.valueOf(form.getOrDefault("lang", "en")));
                    data.addProperty("text", "");
                    data.add("quota", quota);
                    data.addProperty("dStatus", 0);
                    reply = server.reply("Ok", account, data);
                }
            }
        } catch (Exception e) {
            StandInServer.send(exchange, 500, StandInServer.envelope("Error", null));
            return;
        }
        StandInServer.send(exchange, 200, reply);
    }

    /**
     * A member's request for donated quota (the body names the language). Without a session:
     * NotAuthorized. A member's first request is kept (Ok); a member has one, so another is
     * ExceedLimit.
     */
    void donationRequest(HttpExchange exchange) throws IOException {
        JsonObject reply;
        synchronized (server) {
            StandInServer.Account account = server.member(exchange);
            StandInServer.readBody(exchange);
            if (account == null) {
                reply = server.reply("NotAuthorized", null, null);
            } else if (!donationRequests.add(account)) {
                reply = server.reply("ExceedLimit", account, null);
            } else {
                reply = server.reply("Ok", account, null);
            }
        }
        StandInServer.send(exchange, 200, reply);
    }
}
