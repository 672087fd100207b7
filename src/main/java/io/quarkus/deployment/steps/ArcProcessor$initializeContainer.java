/*
 * Builds the CDI container during static init: it gets the container using the shutdown context
 * held in the startup context, initialises the bean container with an empty list and stores the
 * result under proxykey83 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ArcProcessor.initializeContainer build step.
 */
public class ArcProcessor$initializeContainer implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
		try {
			final io.quarkus.arc.ArcContainer container = recorder.getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
			context.putValue("proxykey83", recorder.initBeanContainer(container, new java.util.ArrayList<>()));
		} catch (Exception e) {
			// Any exception from the recorder is rethrown unchecked, so startup stops with the
			// cause kept.
			throw new RuntimeException(e);
		}
	}

}
