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
    result[1] = new HashMap();
    ((Map)result[1]).put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey78"));
    ((Map)result[1]).put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
    ((Map)result[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey47"));
    result[2] = result[1];
    result[0] = new ArcRecorder();
    ((ArcRecorder)result[0]).initStaticSupplierBeans((Map)result[2]);
    return;
  } 
}
