/*
 * Computes the number of event loop threads from the Vert.x configuration field of the generated
 * Config and stores the result under proxykey37, where the tasks deployed after it can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the VertxCoreProcessor.eventLoopCount build step.
 */
public class VertxCoreProcessor$eventLoopCount implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		context.putValue("proxykey37", recorder.calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
	}

}
