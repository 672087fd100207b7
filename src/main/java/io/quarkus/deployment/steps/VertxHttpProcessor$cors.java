/*
 * Runs at startup to build the CORS handler from the HTTP configuration. It records the step name,
 * then stores the handler in the shared StartupContext under its key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the VertxHttpProcessor.cors build step.
 */
public class VertxHttpProcessor$cors implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
		// Passes whatever Config.init left in HttpConfiguration. Before that call the static field
		// is still null.
		context.putValue("proxykey22", recorder.corsHandler(io.quarkus.runtime.generated.Config.HttpConfiguration));
	}

}
