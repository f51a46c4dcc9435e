package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's book search by ISBN (/api/v1/nl/search/openApi/search?isbnCode=, the
 * app's ResultIsbn): the books it holds are kept in memory, put in by tests and start runs
 * (addBook); the answer lists the books whose ISBN is the one asked for, none when no book has it.
 */
public final class BookRoutes {
    private final List<JsonObject> books = new ArrayList<>();

    /** Holds a book (the fields of the app's IsbnData that the search gives). */
    public synchronized void addBook(String isbn, String title, String author) {
        JsonObject book = new JsonObject();
        book.addProperty("id", String.valueOf(books.size() + 1));
        book.addProperty("isbn", isbn);
        book.addProperty("title_info", title);
        book.addProperty("author_info", author);
        books.add(book);
    }

    synchronized void search(HttpExchange exchange) throws IOException {
        String isbn = "";
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("isbnCode=")) {
                isbn = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8).replace("-", "");
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject book : books) {
            if (book.get("isbn").getAsString().equals(isbn)) {
                data.add(book);
            }
        }
        StandInServer.send(exchange, 200, StandInServer.envelope("Ok", data));
    }
}
