/*
 * Creates the HTTP router from the Vert.x supplier at proxykey24 and stores it under proxykey94.
 * It then registers the handler read from proxykey92 on two routes. The finalizeRouter task later
 * reads proxykey94, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

/**
 * Startup task for VertxHttpProcessor.initializeRouter
 * --> VertxHttpRecorder#initializeRouter
 * --> VertxHttpRecorder#addRoute
 */
public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
    deploy_0(context, new Object[5]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    final VertxHttpRecorder recorder = new VertxHttpRecorder();
    // The router is stored before any route is added, since each addRoute call reads it back from
    // the context.
    context.putValue("proxykey94", recorder.initializeRouter((Supplier) context.getValue("proxykey24")));
    final BasicRoute rootRoute = new BasicRoute();
    rootRoute.setPath("/");
    rootRoute.setOrder(10001);
    recorder.addRoute((RuntimeValue) context.getValue("proxykey94"), rootRoute, (Handler) context.getValue("proxykey92"), HandlerType.NORMAL);
    // The wildcard route takes the same order, 10001, and the same handler as the root route, so
    // together they cover "/" and every path beneath it.
    final BasicRoute wildcardRoute = new BasicRoute();
    wildcardRoute.setPath("/*");
    wildcardRoute.setOrder(10001);
    recorder.addRoute((RuntimeValue) context.getValue("proxykey94"), wildcardRoute, (Handler) context.getValue("proxykey92"), HandlerType.NORMAL);
  } 
}
