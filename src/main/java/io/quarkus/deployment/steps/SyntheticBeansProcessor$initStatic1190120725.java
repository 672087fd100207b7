/*
 * Builds a map from bean identifiers to the values stored in the StartupContext under proxykey78,
 * proxykey73 and proxykey47, and hands it to ArcRecorder.initStaticSupplierBeans. Earlier tasks
 * must already have filled those keys, because each one is read only once, while the map is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup task for SyntheticBeansProcessor.initStatic
 * --> ArcRecorder#initStaticSupplierBeans
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(final StartupContext context, final Object[] result) {
    final Map beans = new HashMap();
    beans.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey78"));
    beans.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
    beans.put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey47"));
    // The map is complete before the recorder is called, so the recorder receives all three
    // entries in one call.
    final ArcRecorder recorder = new ArcRecorder();
    recorder.initStaticSupplierBeans(beans);
  } 
}
