/*
 * Finishes HTTP router setup in three steps. It creates a graceful-shutdown handler, wraps three
 * handlers from the StartupContext as prioritized filters, then passes all of it to
 * VertxHttpRecorder.finalizeRouter. It reads the router stored under proxykey94 and the Vert.x
 * supplier under proxykey24, so it must run after the tasks that store them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filter;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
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
    final VertxHttpRecorder recorder = new VertxHttpRecorder();
    // The handler is stored before finalizeRouter is called, because that call reads proxykey96
    // back as its GracefulShutdownFilter argument.
    context.putValue("proxykey96", recorder.createGracefulShutdownHandler());
    final List<Filter> filters = new ArrayList<>();
    // Each SimpleFilter pairs a handler taken from the context with a priority: 300 here, then 200
    // and 100 for the next two, so no two filters share a value.
    final Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
    corsFilter.setHandler((Handler) context.getValue("proxykey22"));
    corsFilter.setPriority(300);
    final Filters.SimpleFilter authenticationFilter = new Filters.SimpleFilter();
    authenticationFilter.setHandler((Handler) context.getValue("proxykey49"));
    authenticationFilter.setPriority(200);
    final Filters.SimpleFilter permissionCheckFilter = new Filters.SimpleFilter();
    permissionCheckFilter.setHandler((Handler) context.getValue("proxykey50"));
    permissionCheckFilter.setPriority(100);
    // The list is added in descending priority order and handed to finalizeRouter unchanged.
    filters.add(corsFilter);
    filters.add(authenticationFilter);
    filters.add(permissionCheckFilter);
    // The casts assume each context value has the named type, and a value of another type fails
    // here with ClassCastException.
    recorder.finalizeRouter((BeanContainer) context.getValue("proxykey83"), (Consumer) context.getValue("proxykey89"), filters, (Supplier) context.getValue("proxykey24"), Config.LiveReloadConfig, Optional.empty(), (RuntimeValue) context.getValue("proxykey94"), "/", LaunchMode.NORMAL, false, null, Config.HttpConfiguration, (GracefulShutdownFilter) context.getValue("proxykey96"), Config.ShutdownConfig, (Executor) context.getValue("proxykey18"));
  } 
}
