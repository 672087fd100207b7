/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using the Vert.x supplier at
 * proxykey24, the supplier at proxykey37, the shutdown context and the HTTP configuration. Any
 * throwable from the call is rethrown unchanged through sneakyThrow, because deploy declares no
 * checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Startup task for VertxHttpProcessor.openSocket
 * --> VertxHttpRecorder#startServer
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    try {
      final VertxHttpRecorder recorder = new VertxHttpRecorder();
      recorder.startServer((Supplier) context.getValue("proxykey24"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), Config.HttpBuildTimeConfig, Config.HttpConfiguration, LaunchMode.NORMAL, false, true, (Supplier) context.getValue("proxykey37"), "");
    } catch (Throwable thrown) {
      // sneakyThrow never returns, and its RuntimeException return type lets this line be written
      // as a throw so the catch block ends here.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable x) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as it is,
    // whether checked or not.
    throw (T) x;
  }
}
