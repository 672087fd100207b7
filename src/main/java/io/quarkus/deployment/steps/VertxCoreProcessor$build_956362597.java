/*
 * Sets up Vert.x through VertxCoreRecorder and publishes three results in the StartupContext:
 * configureVertx under proxykey24, mainSupplier under proxykey27 and bossSupplier under
 * proxykey28. The runtime synthetic-bean task reads these keys, and so do the HTTP tasks that cast
 * proxykey24 to a Supplier, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

/**
 * Startup task for VertxCoreProcessor.build
 * --> VertxCoreRecorder#configureVertx
 * --> VertxCoreRecorder#mainSupplier
 * --> VertxCoreRecorder#bossSupplier
 */
public class VertxCoreProcessor$build_956362597 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    final VertxCoreRecorder recorder = new VertxCoreRecorder();
    // The launch mode is fixed to NORMAL, and the shutdown context comes from the context's own
    // ShutdownContext key.
    context.putValue("proxykey24", recorder.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), new ArrayList<>()));
    context.putValue("proxykey27", recorder.mainSupplier());
    context.putValue("proxykey28", recorder.bossSupplier());
  } 
}
