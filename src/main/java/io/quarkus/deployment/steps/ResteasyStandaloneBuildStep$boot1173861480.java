/*
 * Boots the standalone RESTEasy request handler on Vert.x. deploy_0 builds a Vert.x config and
 * asks the recorder for a request handler. The handler is built from three values stored earlier
 * in the startup context plus the HTTP configuration, and is stored under "proxykey92". The
 * recorder is then started with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ResteasyStandaloneBuildStep.boot build step.
 */
public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.resteasy.runtime.ResteasyVertxConfig vertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();

		// Only this field is set; every other field of the config keeps its default.
		vertxConfig.responseBufferSize = 8191;

		final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
		context.putValue("proxykey92", recorder.vertxRequestHandler((java.util.function.Supplier) context.getValue("proxykey24"),
				(io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey83"),
				(java.util.concurrent.Executor) context.getValue("proxykey18"),
				io.quarkus.runtime.generated.Config.HttpConfiguration,
				vertxConfig));

		// start is called only after the handler has been created and stored, so the handler
		// already exists when start runs.
		recorder.start((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
	}

}
