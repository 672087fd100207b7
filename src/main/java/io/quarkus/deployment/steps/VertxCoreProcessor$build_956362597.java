package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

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
    result[1] = Config.VertxConfiguration;
    result[2] = new ArrayList();
    result[3] = result[2];
    result[0] = new VertxCoreRecorder();
    context.putValue("proxykey24", ((VertxCoreRecorder)result[0]).configureVertx((VertxConfiguration)result[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) result[3]));
    context.putValue("proxykey27", ((VertxCoreRecorder)result[0]).mainSupplier());
    context.putValue("proxykey28", ((VertxCoreRecorder)result[0]).bossSupplier());
    return;
  } 
}
