/*
 * During static init, creates the message bundle context from two new, empty hash maps and stores
 * it under proxykey73, so the tasks that share this startup context can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the MessageBundleProcessor.initBundleContext build step.
 */
public class MessageBundleProcessor$initBundleContext implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.qute.runtime.MessageBundleRecorder recorder = new io.quarkus.qute.runtime.MessageBundleRecorder();
		context.putValue("proxykey73", recorder.createContext(new java.util.HashMap<>(), new java.util.HashMap<>()));
	}

}
