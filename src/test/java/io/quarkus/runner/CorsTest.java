/*
 * Turns CORS on through a system property, then starts the shared application. It sends a
 * preflight OPTIONS request for a static file and checks that the allow headers echo back the
 * origin and the requested method.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class CorsTest {

	@BeforeAll
	static void start() throws Exception {
		// Set before start so the configuration read at startup sees it. The property stays set in
		// this JVM for any test class that runs afterwards.
		System.setProperty("quarkus.http.cors", "true");
		ApplicationImplTest.start();
	}

	@AfterAll
	static void stop() {
		ApplicationImplTest.stop();
	}

	@Test
	public void answersPreflightWithCorsHeaders() throws Exception {
		final HttpResponse<String> response = ApplicationImplTest.send(ApplicationImplTest.get("/app.bundle.js")
				.method("OPTIONS", HttpRequest.BodyPublishers.noBody())
				.header("Origin", "http://console.example")
				.header("Access-Control-Request-Method", "GET"));
		assertEquals(200, response.statusCode());
		assertEquals("http://console.example", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
		assertEquals("GET", response.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
	}

}
