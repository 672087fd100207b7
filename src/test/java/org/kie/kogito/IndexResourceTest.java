/*
 * Starts the shared application and checks that the root path returns the index page as HTML. The
 * page must contain the script tag for the bundle and none of the template's comment syntax.
 */
package org.kie.kogito;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runner.ApplicationImplTest;

public class IndexResourceTest {

	@BeforeAll
	static void start() throws Exception {
		ApplicationImplTest.start();
	}

	@AfterAll
	static void stop() {
		ApplicationImplTest.stop();
	}

	@Test
	public void rendersTheIndexTemplate() throws Exception {
		final HttpResponse<String> response = ApplicationImplTest.send(ApplicationImplTest.get("/"));
		assertEquals(200, response.statusCode());
		// This is an exact match, so a charset suffix on Content-Type would fail the check.
		assertEquals("text/html", response.headers().firstValue("Content-Type").orElse(null));
		assertTrue(response.body().contains("<script src=\"/app.bundle.js\"></script>"));
		// Qute drops the template's comment
		assertFalse(response.body().contains("{!"));
	}

}
