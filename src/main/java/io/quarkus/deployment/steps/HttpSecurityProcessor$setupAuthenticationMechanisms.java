/*
 * Creates two HTTP security handlers and puts them in the shared startup context for later tasks:
 * the authentication mechanism handler, called with true, under proxykey49, then the permission
 * check handler under proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the HttpSecurityProcessor.setupAuthenticationMechanisms build step.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
		context.putValue("proxykey49", recorder.authenticationMechanismHandler(true));
		context.putValue("proxykey50", recorder.permissionCheckHandler());
	}

}
