/*
 * Builds a RESTEasy deployment in code and hands it, with root path /, to the standalone recorder
 * during static init. The deployment registers the built-in providers, uses the Quarkus injector
 * factory and lists the two console resource classes as scanned resources. Its providers are the
 * security exception mappers, a composite mapper, the Jackson object mapper resolver and the Qute
 * template response filter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the ResteasyStandaloneBuildStep.staticInit build step.
 */
public class ResteasyStandaloneBuildStep$staticInit implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
		deploy_0(context, new Object[2]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final org.jboss.resteasy.spi.ResteasyDeployment deployment = new org.jboss.resteasy.core.ResteasyDeploymentImpl();
		deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
		deployment.setRegisterBuiltin(true);
		deployment.getScannedResourceClasses().add("org.kie.kogito.IndexResource");
		deployment.getScannedResourceClasses().add("org.kie.kogito.security.UserResource");

		final java.util.List<String> providers = deployment.getProviderClasses();
		providers.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
		providers.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
		providers.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
		providers.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
		providers.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
		providers.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
		providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
		providers.add("io.quarkus.resteasy.qute.runtime.TemplateResponseFilter");

		final io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
		// staticInit comes last, after every resource and provider name has been added, so the
		// recorder gets the complete deployment.
		recorder.staticInit(deployment, "/");
	}

}
