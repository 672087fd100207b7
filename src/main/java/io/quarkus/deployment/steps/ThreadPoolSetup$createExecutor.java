/*
 * Runs at startup to set up the runtime executor: it records the step name in the StartupContext,
 * then stores the result of ExecutorRecorder.setupRunTime in that shared context under a key that
 * later tasks can read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ThreadPoolSetup.createExecutor build step.
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder();
		// The ShutdownContext is looked up in the context under its class name.
		// Config.ThreadPoolConfig is still null until Config.init has run.
		context.putValue("proxykey18", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
				io.quarkus.runtime.generated.Config.ThreadPoolConfig, io.quarkus.runtime.LaunchMode.NORMAL));
	}

}
