/*
 * Sets up RESTEasy injection at startup. It pairs the bean container stored earlier under
 * "proxykey83" with a list of unwrapping functions and stores the recorder's result under
 * "proxykey87". This task must run after whichever task stores "proxykey83".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Startup task for the ResteasyCommonProcessor.setupResteasyInjection build step.
 */
public class ResteasyCommonProcessor$setupResteasyInjection2143006352 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
		deploy_0(context, new Object[5]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		// The list holds exactly one function, the ClientProxyUnwrapper added below.
		final java.util.List<java.util.function.Function<java.lang.Object, java.lang.Object>> unwrappers = new ArrayList<>();

		final io.quarkus.arc.runtime.ClientProxyUnwrapper clientProxyUnwrapper = new io.quarkus.arc.runtime.ClientProxyUnwrapper();
		unwrappers.add(clientProxyUnwrapper);

		final io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder recorder = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
		// The cast requires the value under "proxykey83" to be a BeanContainer; any other type
		// throws ClassCastException here.
		context.putValue("proxykey87", recorder.setup((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey83"), unwrappers));
	}

}
