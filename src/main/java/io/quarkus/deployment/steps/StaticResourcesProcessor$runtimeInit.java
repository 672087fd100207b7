/*
 * At runtime start, starts the static resources recorder and stores what start returns under
 * proxykey89 in the shared startup context, for the tasks that run after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the StaticResourcesProcessor.runtimeInit build step.
 */
public class StaticResourcesProcessor$runtimeInit implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
		context.putValue("proxykey89", recorder.start());
	}

}
