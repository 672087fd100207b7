/*
 * Starts a stub OIDC provider as a separate Java process and then the application, and checks two
 * things: static file serving over HTTP, and synthetic beans through the Arc container. start,
 * stop, send and get are static so the other test classes can reuse the same application and
 * provider. Each of those classes calls start in its BeforeAll and stop in its AfterAll. The
 * application answers on port 8080 and the provider on 8180.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ArcContainerImpl;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.vertx.core.Vertx;

public class ApplicationImplTest {

	/**
	 * A single instance shared by every test class shown, which start and stop it in turn.
	 */
	static final ApplicationImpl APPLICATION = new ApplicationImpl();

	/**
	 * Kept so stop can destroy the provider process; each call to start replaces it.
	 */
	static Process provider;

	@BeforeAll
	public static void start() throws Exception {
		// the OIDC tenant reads the provider's discovery document at start
		provider = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/OidcProvider.java", "8180", "alice:secret:admin,user").inheritIO().start();
		// Polls the discovery URL up to 100 times, 200 ms apart (about 20 seconds at most), and
		// stops early if the process dies. A refused connection throws IOException and leads to a
		// retry, while any answer ends the wait. The application starts after the loop whether or
		// not the provider ever answered.
		for (int i = 0; i < 100 && provider.isAlive(); i++) {
			try {
				send(HttpRequest.newBuilder(URI.create("http://localhost:8180/.well-known/openid-configuration")));
				break;
			} catch (IOException e) {
				Thread.sleep(200);
			}
		}
		// The test below expects exactly this argument back from the command-line arguments bean.
		APPLICATION.start(new String[] { "--console" });
	}

	@AfterAll
	public static void stop() {
		APPLICATION.stop();
		provider.destroy();
	}

	public static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
		// Builds a new HttpClient for each call and reads the whole body as a string. Error
		// statuses such as 401 or 404 come back as responses rather than exceptions, so tests can
		// assert on them.
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	public static HttpRequest.Builder get(String path) {
		return HttpRequest.newBuilder(URI.create("http://localhost:8080" + path));
	}

	@Test
	public void servesListedStaticFilesOnly() throws Exception {
		assertEquals(200, send(get("/fonts/pficon.woff")).statusCode());
		assertEquals(200, send(get("/favicon.ico")).statusCode());
		// A missing file in the same served folder gets 404, so only files that exist are served.
		assertEquals(404, send(get("/fonts/missing.woff")).statusCode());
	}

	@Test
	public void syntheticBeansResolveWithTheirQualifiers() {
		final ArcContainer container = Arc.container();
		// The Vertx bean has to be the very instance the core recorder created.
		assertSame(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());
		final EventLoopGroup boss = container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
		final EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
		assertNotSame(boss, main);
		// Vert.x runs on the main event loop group, not on the boss group.
		assertSame(main, container.instance(Vertx.class).get().nettyEventLoopGroup());
		// Arc resolves no array type by lookup, so the bean is found by its qualifier
		final InjectableBean<?> arguments = ((ArcContainerImpl) container).getBeans().stream()
				.filter(bean -> bean.getQualifiers().contains(new AnnotationLiteral<CommandLineArguments>() {
				})).findFirst().get();
		assertArrayEquals(new String[] { "--console" }, (String[]) container.instance(arguments).get());
		assertEquals(1, container.instance(ManagedExecutor.class).get().completedFuture(1).join());
		assertTrue(container.instance(BasicAuthenticationMechanism.class).get().getCredentialTypes()
				.contains(UsernamePasswordAuthenticationRequest.class));
		// Both counts are exact, so adding or removing resolver classes or message templates in
		// the build breaks these checks.
		assertEquals(11, container.instance(QuteRecorder.QuteContext.class).get().getResolverClasses().size());
		assertEquals(0, container.instance(MessageBundleRecorder.BundleContext.class).get().getMessageTemplates().size());
		// Jackson is expected to be configured with the UTC time zone.
		assertEquals("UTC", container.instance(JacksonConfigSupport.class).get().getTimeZone().getId());
		assertNotNull(container.instance(TenantConfigBean.class).get().getDefaultTenant());
	}

}
