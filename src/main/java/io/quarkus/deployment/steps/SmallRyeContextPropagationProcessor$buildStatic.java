/*
 * During static init, configures context propagation with two new, empty lists, so no entries are
 * passed from here; nothing is put in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SmallRyeContextPropagationProcessor.buildStatic build step.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		recorder.configureStaticInit(new java.util.ArrayList<>(), new java.util.ArrayList<>());
	}

}
