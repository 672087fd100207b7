/*
 * Holds the application's configuration roots as static fields and fills them all in init. init
 * first installs a config built with an extra HTTP host source as the process-wide config. It then
 * creates each root empty and lets ConfigInstantiator populate it through read. Startup tasks and
 * tests read these fields afterwards, so init has to run before them; until it does, every field
 * is null.
 */
package io.quarkus.runtime.generated;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

/**
 * The config roots that the startup tasks and the beans read, filled from application.properties.
 */
public class Config {

	public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
	public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
	public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
	public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
	public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
	public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
	public static io.quarkus.oidc.runtime.OidcConfig OidcConfig;
	public static io.quarkus.runtime.TlsConfig TlsConfig;
	public static io.quarkus.qute.runtime.QuteConfig QuteConfig;
	public static io.quarkus.qute.runtime.QuteRuntimeConfig QuteRuntimeConfig;
	public static io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;

	public static void init() {
		// The config is installed before any root is read, because the ConfigProvider lookups
		// further down go through the config set here.
		QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, true).withSources(new HttpHostConfigSource(0)).build());
		VertxConfiguration = read(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
		HttpConfiguration = read(new io.quarkus.vertx.http.runtime.HttpConfiguration());
		HttpBuildTimeConfig = read(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
		LiveReloadConfig = read(new io.quarkus.runtime.LiveReloadConfig());
		ShutdownConfig = read(new io.quarkus.runtime.shutdown.ShutdownConfig());
		ThreadPoolConfig = read(new io.quarkus.runtime.ThreadPoolConfig());
		OidcConfig = read(new io.quarkus.oidc.runtime.OidcConfig());
		// ConfigInstantiator reads no inherited field: the tenant's server and client are read here
		OidcConfig.defaultTenant.authServerUrl = ConfigProvider.getConfig().getOptionalValue("quarkus.oidc.auth-server-url", String.class);
		// getOptionalValue yields an empty Optional when the key is absent, rather than failing,
		// so a tenant without these keys still loads.
		OidcConfig.defaultTenant.clientId = ConfigProvider.getConfig().getOptionalValue("quarkus.oidc.client-id", String.class);
		TlsConfig = read(new io.quarkus.runtime.TlsConfig());
		QuteConfig = read(new io.quarkus.qute.runtime.QuteConfig());
		QuteRuntimeConfig = read(new io.quarkus.qute.runtime.QuteRuntimeConfig());
		JacksonBuildTimeConfig = read(new io.quarkus.jackson.runtime.JacksonBuildTimeConfig());
	}

	/**
	 * Fills the given root in place and returns that same instance, so init can create, populate
	 * and assign each root in one statement.
	 */
	private static <T> T read(T root) {
		ConfigInstantiator.handleObject(root);
		return root;
	}

}
