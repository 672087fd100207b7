/*
 * Sets up OIDC from the OIDC and TLS config fields and a supplier read from the startup context,
 * storing the result under proxykey40.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the OidcBuildStep.setup build step.
 */
public class OidcBuildStep$setup implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.setup");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
		// The context must already hold a Supplier under proxykey24, so this task has to run after
		// the one that puts it there.
		context.putValue("proxykey40", recorder.setup(io.quarkus.runtime.generated.Config.OidcConfig, (java.util.function.Supplier) context.getValue("proxykey24"),
				io.quarkus.runtime.generated.Config.TlsConfig));
	}

}
