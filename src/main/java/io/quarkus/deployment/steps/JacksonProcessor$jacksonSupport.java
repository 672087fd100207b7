/*
 * During static init, builds Jackson config support from the Jackson build-time field of the
 * generated Config and stores it under proxykey47 in the startup context, where later tasks can
 * read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the JacksonProcessor.jacksonSupport build step.
 */
public class JacksonProcessor$jacksonSupport implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.jackson.runtime.JacksonRecorder recorder = new io.quarkus.jackson.runtime.JacksonRecorder();
		context.putValue("proxykey47", recorder.jacksonConfigSupport(io.quarkus.runtime.generated.Config.JacksonBuildTimeConfig));
	}

}
