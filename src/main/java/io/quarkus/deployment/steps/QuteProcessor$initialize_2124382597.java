/*
 * Builds the Qute template engine context at startup and stores it in the shared startup context.
 * deploy names the current build step and calls deploy_0. deploy_0 fills four collections: value
 * resolver class names, template paths, tag names, and template variants keyed by base name. It
 * passes them to QuteRecorder.createContext and keeps the returned object under "proxykey78", so
 * any task that reads that key must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Startup task for the QuteProcessor.initialize build step.
 */
public class QuteProcessor$initialize_2124382597 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		// The step name is set before deploy_0 runs, so anything the context reports during the
		// work below is attributed to this step.
		context.setCurrentBuildStepName("QuteProcessor.initialize");
		deploy_0(context, new Object[11]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		// Entries are plain class-name strings rather than class references, so the compiler does
		// not check them; a renamed resolver class would not be caught here.
		final java.util.List<String> valueResolverClassNames = new ArrayList<>();
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_55694b861b4d19c5a0fe1ae555745b37082a8a6f");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver714eea0f4c980736bde0065fe73f573487f08e3a");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolverdfba7aade0868074c2861c98e2a9a92f3178a51b");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_646e8480881185b6bc78b6698eeafb5d7b01c85c");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
		valueResolverClassNames.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");

		final java.util.List<String> templatePaths = new ArrayList<>();
		templatePaths.add("index.html");

		// No tags are registered, but the empty list is still passed so createContext receives a
		// list rather than null.
		final java.util.List<String> tags = new ArrayList<>();

		final java.util.List<String> indexVariants = new ArrayList<>();
		indexVariants.add("index.html");

		// Maps the base name "index" to its files; here that base has one variant, "index.html",
		// the same path listed in templatePaths.
		final java.util.Map<String, java.util.List<String>> variants = new HashMap<>();
		variants.put("index", indexVariants);

		final io.quarkus.qute.runtime.QuteRecorder recorder = new io.quarkus.qute.runtime.QuteRecorder();
		// The recorder is used only for this call; the object createContext returns is what is
		// kept, not the recorder.
		context.putValue("proxykey78", recorder.createContext(valueResolverClassNames, templatePaths, tags, variants));
	}

}
