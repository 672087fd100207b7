package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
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
    result[0] = new VertxHttpRecorder();
    context.putValue("proxykey94", ((VertxHttpRecorder)result[0]).initializeRouter((Supplier) context.getValue("proxykey24")));
    result[1] = new BasicRoute();
    ((BasicRoute)result[1]).setPath(java.lang.String.valueOf("/"));
    ((BasicRoute)result[1]).setOrder((java.lang.Integer)10001);
    result[2] = result[1];
    ((VertxHttpRecorder)result[0]).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) result[2], (Handler) context.getValue("proxykey92"), HandlerType.valueOf("NORMAL"));
    result[3] = new BasicRoute();
    ((BasicRoute)result[3]).setPath(java.lang.String.valueOf("/*"));
    ((BasicRoute)result[3]).setOrder((java.lang.Integer)10001);
    result[4] = result[3];
    ((VertxHttpRecorder)result[0]).addRoute((RuntimeValue) context.getValue("proxykey94"), (Function) result[4], (Handler) context.getValue("proxykey92"), HandlerType.valueOf("NORMAL"));
    return;
  } 
}
