/*
 * At runtime start, gives the blocking-operation recorder a one-element list holding the detector
 * of a fresh Vert.x core recorder; nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for the BlockingOperationControlBuildStep.blockingOP build step.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
		deploy_0(context, new Object[1]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		final io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
		final io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
		// List.of gives an immutable list and throws NullPointerException if the detector is null.
		recorder.control(java.util.List.of(vertxCoreRecorder.detector()));
	}

}
