/*
 * Configures SmallRye context propagation with the executor stored earlier under "proxykey18".
 * configureRuntime receives that executor first; initializeManagedExecutor then builds from the
 * same executor, and its result is stored under "proxykey43".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the SmallRyeContextPropagationProcessor.build build step.
 */
public class SmallRyeContextPropagationProcessor$build1986214403 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
		// The Vert.x boot task casts this same key to Executor, while here it is cast to
		// ExecutorService; both casts hold only if the stored object is an ExecutorService.
		recorder.configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey18"));

		context.putValue("proxykey43", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey18")));
	}

}
