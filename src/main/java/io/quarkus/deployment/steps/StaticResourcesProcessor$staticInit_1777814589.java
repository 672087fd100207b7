/*
 * Registers the static web resource paths at startup. deploy_0 collects each path into one HashSet
 * and passes the whole set to StaticResourcesRecorder.staticInit in a single call. The set covers
 * font files in several formats under /fonts, background images under /images, a favicon, and a
 * JavaScript bundle with its source map. Nothing is read from or stored in the shared startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * Startup task for the StaticResourcesProcessor.staticInit build step.
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
		deploy_0(context, new Object[3]);
	}

	public void deploy_0(StartupContext context, Object[] os) {
		// A HashSet keeps no order and ignores duplicates, so the order of the add calls below has
		// no effect, and adding a path twice stores it once.
		final java.util.Set<java.lang.String> resourcePaths = new HashSet<>();
		// Each path begins with "/" and is compared by exact string equality, so "/Fonts/a.ttf"
		// and "/fonts/a.ttf" would be two different entries.
		resourcePaths.add("/fonts/overpass-mono-semibold.woff2");
		resourcePaths.add("/fonts/overpass-bold-italic.woff");
		// Most font faces appear once per format (.eot, .ttf, .woff, .woff2), scattered through
		// the list, so adding or removing a face means editing up to four separate lines.
		resourcePaths.add("/fonts/overpass-extralight-italic.eot");
		resourcePaths.add("/fonts/overpass-mono-light.ttf");
		resourcePaths.add("/fonts/overpass-bold-italic.woff2");
		resourcePaths.add("/fonts/overpass-extralight-italic.woff");
		resourcePaths.add("/images/pfbg_768.jpg");
		resourcePaths.add("/fonts/overpass-light-italic.ttf");
		resourcePaths.add("/fonts/overpass-semibold-italic.ttf");
		resourcePaths.add("/fonts/overpass-light.woff2");
		resourcePaths.add("/fonts/overpass-extralight-italic.woff2");
		resourcePaths.add("/fonts/overpass-extralight.eot");
		resourcePaths.add("/fonts/overpass-semibold.woff2");
		resourcePaths.add("/fonts/fa-solid-900.woff2");
		resourcePaths.add("/fonts/overpass-italic.woff2");
		resourcePaths.add("/fonts/pficon.eot");
		resourcePaths.add("/fonts/RedHatDisplay-Bold.eot");
		resourcePaths.add("/fonts/overpass-semibold-italic.woff2");
		resourcePaths.add("/fonts/overpass-light.eot");
		resourcePaths.add("/fonts/overpass-thin-italic.ttf");
		resourcePaths.add("/fonts/overpass-heavy-italic.eot");
		// The favicon sits at the root rather than under a folder; its path is just
		// "/favicon.ico".
		resourcePaths.add("/favicon.ico");
		resourcePaths.add("/fonts/overpass-italic.woff");
		resourcePaths.add("/fonts/overpass-thin-italic.eot");
		resourcePaths.add("/fonts/overpass-thin.eot");
		resourcePaths.add("/fonts/overpass-extralight-italic.ttf");
		resourcePaths.add("/fonts/RedHatDisplay-Bold.woff");
		resourcePaths.add("/fonts/overpass-extralight.ttf");
		resourcePaths.add("/fonts/overpass-extrabold-italic.woff");
		resourcePaths.add("/fonts/overpass-mono-light.woff");
		resourcePaths.add("/fonts/overpass-italic.eot");
		resourcePaths.add("/fonts/RedHatDisplay-Regular.eot");
		resourcePaths.add("/fonts/overpass-extralight.woff");
		resourcePaths.add("/fonts/overpass-light-italic.eot");
		resourcePaths.add("/fonts/overpass-light.ttf");
		resourcePaths.add("/fonts/overpass-mono-bold.woff");
		resourcePaths.add("/images/pfbg_768@2x.jpg");
		resourcePaths.add("/fonts/overpass-mono-semibold.woff");
		resourcePaths.add("/fonts/pficon.ttf");
		resourcePaths.add("/fonts/overpass-heavy.eot");
		resourcePaths.add("/fonts/pficon.svg");
		resourcePaths.add("/fonts/overpass-bold.eot");
		resourcePaths.add("/fonts/overpass-mono-bold.woff2");
		resourcePaths.add("/fonts/RedHatText-Medium.eot");
		resourcePaths.add("/fonts/fa-solid-900.ttf");
		resourcePaths.add("/fonts/overpass-extrabold-italic.eot");
		resourcePaths.add("/images/pfbg_576.jpg");
		// The closing parenthesis of this call sits on the next line; it is still a single add
		// call like the others.
		resourcePaths.add("/images/kogitoAbout.png"
);
		resourcePaths.add("/fonts/overpass-thin-italic.woff");
		resourcePaths.add("/fonts/overpass-italic.ttf");
		resourcePaths.add("/fonts/overpass-semibold-italic.woff");
		resourcePaths.add("/images/pfbg_992@2x.jpg");
		resourcePaths.add("/fonts/overpass-regular.woff2");
		resourcePaths.add("/fonts/RedHatDisplay-Medium.eot");
		resourcePaths.add("/fonts/overpass-mono-bold.ttf");
		resourcePaths.add("/fonts/overpass-bold.ttf");
		resourcePaths.add("/fonts/fa-solid-900.eot");
		resourcePaths.add("/fonts/overpass-mono-light.eot");
		resourcePaths.add("/fonts/RedHatText-Regular.woff");
		resourcePaths.add("/fonts/pficon.woff");
		resourcePaths.add("/fonts/overpass-heavy-italic.woff");
		resourcePaths.add("/fonts/overpass-thin.ttf");
		resourcePaths.add("/fonts/overpass-mono-bold.eot");
		resourcePaths.add("/fonts/RedHatDisplay-Regular.woff");
		resourcePaths.add("/fonts/overpass-semibold.eot");
		resourcePaths.add("/fonts/overpass-light.woff");
		resourcePaths.add("/fonts/overpass-light-italic.woff");
		resourcePaths.add("/fonts/fa-solid-900.woff");
		resourcePaths.add("/fonts/overpass-bold-italic.eot");
		resourcePaths.add("/fonts/overpass-mono-semibold.ttf");
		resourcePaths.add("/fonts/overpass-semibold.woff");
		// Not every file under /fonts is a face in several formats: taskConsoleLogo.svg and
		// avatar.svg each appear once, in one format only.
		resourcePaths.add("/fonts/taskConsoleLogo.svg");
		resourcePaths.add("/fonts/overpass-bold.woff");
		resourcePaths.add("/fonts/overpass-heavy.woff2");
		resourcePaths.add("/fonts/overpass-thin-italic.woff2");
		resourcePaths.add("/fonts/overpass-mono-regular.ttf");
		resourcePaths.add("/fonts/overpass-semibold.ttf");
		resourcePaths.add("/fonts/RedHatDisplay-Medium.woff");
		resourcePaths.add("/fonts/avatar.svg");
		resourcePaths.add("/fonts/overpass-extrabold.eot");
		resourcePaths.add("/fonts/overpass-extrabold.woff2");
		resourcePaths.add("/images/pfbg_576@2x.jpg");
		resourcePaths.add("/fonts/overpass-mono-regular.woff");
		resourcePaths.add("/fonts/overpass-light-italic.woff2");
		resourcePaths.add("/fonts/overpass-extrabold-italic.ttf");
		resourcePaths.add("/fonts/overpass-extrabold-italic.woff2");
		// The source map and the bundle are separate entries, so removing one line leaves the
		// other still registered.
		resourcePaths.add("/app.bundle.js.map");
		resourcePaths.add("/fonts/overpass-mono-semibold.eot");
		resourcePaths.add("/fonts/overpass-extralight.woff2");
		resourcePaths.add("/fonts/overpass-heavy.woff");
		resourcePaths.add("/fonts/fa-solid-900.svg");
		resourcePaths.add("/fonts/overpass-thin.woff2");
		resourcePaths.add("/fonts/overpass-regular.ttf");
		resourcePaths.add("/images/pfbg_2000.jpg");
		resourcePaths.add("/fonts/overpass-heavy.ttf");
		resourcePaths.add("/fonts/RedHatText-Medium.woff");
		resourcePaths.add("/fonts/overpass-heavy-italic.woff2");
		resourcePaths.add("/fonts/overpass-semibold-italic.eot");
		resourcePaths.add("/fonts/pficon.woff2");
		resourcePaths.add("/fonts/overpass-bold.woff2");
		resourcePaths.add("/fonts/overpass-mono-light.woff2");
		resourcePaths.add("/fonts/overpass-bold-italic.ttf");
		resourcePaths.add("/fonts/RedHatText-Regular.eot");
		resourcePaths.add("/fonts/overpass-extrabold.woff");
		resourcePaths.add("/fonts/overpass-thin.woff");
		resourcePaths.add("/fonts/overpass-regular.woff");
		resourcePaths.add("/fonts/overpass-extrabold.ttf");
		resourcePaths.add("/fonts/overpass-regular.eot");
		resourcePaths.add("/fonts/overpass-mono-regular.eot");
		resourcePaths.add("/fonts/overpass-mono-regular.woff2");
		resourcePaths.add("/app.bundle.js");
		resourcePaths.add("/fonts/overpass-heavy-italic.ttf");

		// The recorder is created only for this one call and is not kept afterwards.
		final io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
		// The set is complete before this call, so staticInit receives all entries at once rather
		// than piece by piece.
		recorder.staticInit(resourcePaths);
	}

}
