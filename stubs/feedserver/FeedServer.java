/*
 * Stand-in for the score feed server that CricketScoresActivity names, which can't be reached
 * from here: a small HTTP server on localhost that answers the feed's path with the current
 * content of a feed file. The JVM's proxy settings (http.proxyHost=localhost, http.proxyPort)
 * send the app's request for the fixed URL here.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {

	/**
	 * Serves feed at /Feeds/newsfeed on the given port, or on a free one for 0. The file is read
	 * again for each request.
	 */
	public static HttpServer start(final File feed, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/Feeds/newsfeed", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = Files.readAllBytes(feed.toPath());
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

}
