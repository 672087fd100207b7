/*
 * Collects values that other startup tasks left in the shared StartupContext into a map keyed by
 * bean identifier, and passes that map to ArcRecorder.initRuntimeSupplierBeans. Each entry is a
 * plain lookup made when the map is built. The task therefore relies on running after the tasks
 * that stored proxykey24, proxykey27, proxykey28 and the other keys it reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup task for SyntheticBeansProcessor.initRuntime
 * --> ArcRecorder#initRuntimeSupplierBeans
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    // A key put twice would keep only the later value, so each bean identifier appears here
    // exactly once.
    final Map beans = new HashMap();
    beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey28"));
    beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey24"));
    beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey43"));
    beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey35"));
    // This entry takes its value from the context's raw command-line arguments key rather than
    // from a proxykey.
    beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey27"));
    beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey40"));
    final ArcRecorder recorder = new ArcRecorder();
    recorder.initRuntimeSupplierBeans(beans);
  } 
}
