/*
 * Checks the /user/me endpoint with bearer tokens from the stub provider that ApplicationImplTest
 * starts. token gets an access token for alice with the password grant, and me sends it, or sends
 * no Authorization header when given null. One test expects alice and her two roles back. The
 * other expects 401 both without a token and with a token whose claims were changed without
 * signing it again.
 */
package org.kie.kogito.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.runner.ApplicationImplTest;

public class UserResourceTest {

	@BeforeAll
	static void start() throws Exception {
		ApplicationImplTest.start();
	}

	@AfterAll
	static void stop() {
		ApplicationImplTest.stop();
	}

	static String token() throws Exception {
		final HttpResponse<String> response = ApplicationImplTest.send(HttpRequest.newBuilder(URI.create("http://localhost:8180/token"))
				.POST(HttpRequest.BodyPublishers.ofString("grant_type=password&client_id=task-console&username=alice&password=secret")));
		// The JSON body is read into a map. The result is null if the response has no
		// access_token.
		return (String) new ObjectMapper().readValue(response.body(), Map.class).get("access_token");
	}

	static HttpResponse<String> me(String token) throws Exception {
		final HttpRequest.Builder request = ApplicationImplTest.get("/user/me");
		return ApplicationImplTest.send(token == null ? request : request.header("Authorization", "Bearer " + token));
	}

	@Test
	public void answersTheCallerOfAValidToken() throws Exception {
		final HttpResponse<String> response = me(token());
		assertEquals(200, response.statusCode());
		final Map<?, ?> user = new ObjectMapper().readValue(response.body(), Map.class);
		assertEquals("alice", user.get("name"));
		assertEquals(Set.of("admin", "user"), Set.copyOf((List<?>) user.get("roles")));
	}

	@Test
	public void refusesAMissingOrTamperedToken() throws Exception {
		assertEquals(401, me(null).statusCode());
		// A JWT has three dot-separated base64url parts, and index 1 holds the claims.
		final String[] parts = token().split("\\.");
		// Swapping alice for bob changes the claims, so the signature kept in parts[2] no longer
		// matches them.
		final String claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8).replace("alice", "bob");
		// Encoded again without padding, the form JWT parts use.
		parts[1] = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
		assertEquals(401, me(String.join(".", parts)).statusCode());
	}

}
