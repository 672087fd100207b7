/*
 * Gives the shutdown recorder one listener, read from the startup context under proxykey96,
 * together with the shutdown config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ShutdownBuildStep.setupShutdown build step.
 */
public class ShutdownBuildStep$setupShutdown implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ShutdownBuildStep.setupShutdown");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder();
		// List.of throws NullPointerException on a null element, so a listener must be stored
		// under proxykey96 before this task runs.
		recorder.setListeners(java.util.List.of((io.quarkus.runtime.shutdown.ShutdownListener) context.getValue("proxykey96")),
				io.quarkus.runtime.generated.Config.ShutdownConfig);
	}

}
