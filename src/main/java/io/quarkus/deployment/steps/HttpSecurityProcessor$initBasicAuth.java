/*
 * Builds the basic authentication setup from the HTTP build-time config field, which Config.init
 * must already have filled, and stores the result under proxykey35 in the startup context for the
 * tasks after it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the HttpSecurityProcessor.initBasicAuth build step.
 */
public class HttpSecurityProcessor$initBasicAuth implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
		context.putValue("proxykey35", recorder.setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
	}

}
