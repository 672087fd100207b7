package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Startup task for VertxHttpProcessor.finalizeRouter
 * --> VertxHttpRecorder#createGracefulShutdownHandler
 * --> VertxHttpRecorder#finalizeRouter
 */
public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
    deploy_0(context, new Object[13]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    result[0] = new VertxHttpRecorder();
    context.putValue("proxykey96", ((VertxHttpRecorder)result[0]).createGracefulShutdownHandler());
    result[7] = new ArrayList();
    result[1] = new Filters.SimpleFilter();
    ((Filters.SimpleFilter)result[1]).setHandler((Handler)context.getValue("proxykey22"));
    ((Filters.SimpleFilter)result[1]).setPriority((java.lang.Integer)300);
    result[2] = result[1];
    result[3] = new Filters.SimpleFilter();
    ((Filters.SimpleFilter)result[3]).setHandler((Handler)context.getValue("proxykey49"));
    ((Filters.SimpleFilter)result[3]).setPriority((java.lang.Integer)200);
    result[4] = result[3];
    result[5] = new Filters.SimpleFilter();
    ((Filters.SimpleFilter)result[5]).setHandler((Handler)context.getValue("proxykey50"));
    ((Filters.SimpleFilter)result[5]).setPriority((java.lang.Integer)100);
    result[6] = result[5];
    ((Collection)result[7]).add(result[2]);
    ((Collection)result[7]).add(result[4]);
    ((Collection)result[7]).add(result[6]);
    result[8] = result[7];
    result[9] = Config.LiveReloadConfig;
    result[10] = Optional.empty();
    result[11] = Config.HttpConfiguration;
    result[12] = Config.ShutdownConfig;
    ((VertxHttpRecorder)result[0]).finalizeRouter((BeanContainer) context.getValue("proxykey83"), (Consumer) context.getValue("proxykey89"), (List) result[8], (Supplier) context.getValue("proxykey24"), (LiveReloadConfig)result[9], (Optional) result[10], (RuntimeValue) context.getValue("proxykey94"), java.lang.String.valueOf("/"), LaunchMode.valueOf("NORMAL"), (java.lang.Boolean) false, null, (HttpConfiguration)result[11], (GracefulShutdownFilter) context.getValue("proxykey96"), (ShutdownConfig)result[12], (Executor) context.getValue("proxykey18"));
    return;
  } 
}
