/*
 * Runs the startup tasks in two phases over one shared StartupContext. Loading the class runs the
 * static-init list once; doStart then stores the command-line arguments and runs the runtime list,
 * and doStop closes the context. Tasks pass results to each other through keyed values in the
 * context, so the order inside each list matters, and values put during static init are in the
 * same context that doStart uses.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run loads by name: static init runs the static-init tasks, doStart the runtime tasks.
 */
public class ApplicationImpl extends Application {

	static final StartupContext STARTUP_CONTEXT;

	static {
		Timing.staticInitStarted();
		// Config is initialised before any task because the tasks read the static config fields of
		// Config directly.
		Config.init();
		STARTUP_CONTEXT = new StartupContext();
		deploy(new ArcProcessor$initializeContainer(),
				new MessageBundleProcessor$initBundleContext(),
				new JacksonProcessor$jacksonSupport(),
				new SmallRyeContextPropagationProcessor$buildStatic(),
				new QuteProcessor$initialize_2124382597(),
				new SyntheticBeansProcessor$initStatic1190120725(),
				new StaticResourcesProcessor$staticInit_1777814589(),
				new ResteasyCommonProcessor$setupResteasyInjection2143006352(),
				new ResteasyStandaloneBuildStep$staticInit(),
				new SecurityProcessor$gatherSecurityChecks_364299317());
	}

	@Override
	protected void doStart(String[] args) {
		Timing.mainStarted();
		// The arguments are stored before the runtime tasks run, so any of them can read them from
		// the context.
		STARTUP_CONTEXT.setCommandLineArguments(args);
		deploy(new ThreadPoolSetup$createExecutor(),
				new VertxCoreProcessor$build_956362597(),
				new BlockingOperationControlBuildStep$blockingOP(),
				new VertxCoreProcessor$eventLoopCount(),
				new SmallRyeContextPropagationProcessor$build1986214403(),
				new HttpSecurityProcessor$initBasicAuth(),
				new OidcBuildStep$setup(),
				new SyntheticBeansProcessor$initRuntime_975230615(),
				new ResteasyStandaloneBuildStep$boot1173861480(),
				new VertxHttpProcessor$initializeRouter_2005395277(),
				new StaticResourcesProcessor$runtimeInit(),
				new VertxHttpProcessor$cors(),
				new HttpSecurityProcessor$setupAuthenticationMechanisms(),
				new VertxHttpProcessor$finalizeRouter_617594651(),
				new ShutdownBuildStep$setupShutdown(),
				new VertxHttpProcessor$openSocket_2064782366());
		Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.13.7.Final",
				"cdi, oidc, qute, resteasy, resteasy-jackson, resteasy-qute, security, smallrye-context-propagation", "prod", false);
	}

	private static void deploy(StartupTask... tasks) {
		// Tasks run in array order; an exception from one ends the loop, so the tasks after it
		// never run.
		for (StartupTask task : tasks) {
			task.deploy(STARTUP_CONTEXT);
		}
	}

	@Override
	protected void doStop() {
		STARTUP_CONTEXT.close();
	}

	@Override
	public String getName() {
		return "task-console";
	}

	public static void main(String[] args) {
		Quarkus.run(args);
	}

}
