/*
 * Stand-in for the identity provider (a Keycloak server in real use): a small OpenID Connect provider
 * on localhost, JDK only. It serves the discovery document, the key it signs with (JWKS) and a token
 * endpoint with the password grant for the users given on its command line, and signs RS256 tokens
 * that carry the user's name and groups. A wrong password is refused.
 *
 *   java stubs/OidcProvider.java PORT NAME:PASSWORD:GROUP,GROUP ...
 */

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcProvider {

	public static void main(String[] args) throws Exception {
		final int port = Integer.parseInt(args[0]);
		final String issuer = "http://localhost:" + port;
		final Map<String, String[]> users = new HashMap<>();
		for (String user : Arrays.copyOfRange(args, 1, args.length)) {
			users.put(user.split(":")[0], user.split(":", 3));
		}
		final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		final KeyPair keys = generator.generateKeyPair();
		final RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();

		final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		// Unlike a full OpenID Connect provider, whose discovery document also names an
		// authorization endpoint and the supported response types, subject types and signing
		// algorithms, this one lists only issuer, jwks_uri and token_endpoint.
		server.createContext("/.well-known/openid-configuration", exchange -> send(exchange, 200, "{\"issuer\":\"" + issuer
				+ "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer + "/token\"}"));
		server.createContext("/jwks", exchange -> send(exchange, 200, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stub\",\"use\":\"sig\",\"alg\":\"RS256\",\"n\":\""
				+ base64(unsigned(publicKey.getModulus())) + "\",\"e\":\"" + base64(unsigned(publicKey.getPublicExponent())) + "\"}]}"));
		server.createContext("/token", exchange -> {
			final Map<String, String> form = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				final String[] pair = field.split("=", 2);
				form.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
			}
			final String[] user = users.get(form.get("username"));
			// Only the password grant is accepted, and any client_id or client_secret in the form
			// is ignored, whereas a provider with registered clients checks them.
			if (!"password".equals(form.get("grant_type")) || user == null || !user[1].equals(form.get("password"))) {
				send(exchange, 401, "{\"error\":\"invalid_grant\"}");
				return;
			}
			final long now = System.currentTimeMillis() / 1000;
			final String groups = user.length > 2 && !user[2].isEmpty() ? "\"" + user[2].replace(",", "\",\"") + "\"" : "";
			final String token = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub\"}".getBytes(StandardCharsets.UTF_8)) + "."
					+ base64(("{\"iss\":\"" + issuer + "\",\"sub\":\"" + user[0] + "\",\"preferred_username\":\"" + user[0]
							+ "\",\"groups\":[" + groups + "],\"iat\":" + now + ",\"exp\":" + (now + 300) + "}").getBytes(StandardCharsets.UTF_8));
			try {
				final Signature signature = Signature.getInstance("SHA256withRSA");
				signature.initSign(keys.getPrivate());
				signature.update(token.getBytes(StandardCharsets.UTF_8));
				send(exchange, 200, "{\"access_token\":\"" + token + "." + base64(signature.sign()) + "\",\"token_type\":\"Bearer\",\"expires_in\":300}");
			} catch (GeneralSecurityException e) {
				throw new IOException(e);
			}
		});
		server.start();
		System.out.println("OIDC provider stand-in on " + issuer + " for " + users.keySet());
	}

	private static byte[] unsigned(BigInteger value) {
		final byte[] bytes = value.toByteArray();
		return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
	}

	private static String base64(byte[] bytes) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}

	private static void send(HttpExchange exchange, int status, String json) throws IOException {
		final byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

}
