/*
 * Test runner that boots Equinox once per JVM, installs every class-path entry as a bundle, and
 * then loads the test class through the bundle built from target classes. As a result, the test
 * runs with the plug-in's class loader and the extension registry, so that Platform and plug-in
 * singletons work.
 */
package com.bea.workshop.web.jsf.ui;

import java.io.File;
import java.nio.file.*;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.osgi.framework.*;

/**
 * Runs a test class inside Equinox, loaded through the plug-in that the test fragment joins.
 */
public class EquinoxRunner extends BlockJUnit4ClassRunner
{
  /**
   * Cached after the first start, so later test classes reuse the same running framework.
   */
  private static Bundle _plugin;

  public EquinoxRunner(Class<?> test) throws Exception
  {
    // The class handed to JUnit is the bundle's copy, not the one from the application loader.
    super(start().loadClass(test.getName()));
  }

  private static Bundle start() throws Exception
  {
    if (_plugin != null)
      return _plugin;
    // A fresh area under target per JVM keeps workspace and configuration state from leaking
    // between runs.
    Path area = Files.createTempDirectory(Paths.get("target").toAbsolutePath(), "osgi");
    // Boot delegation makes JUnit and Hamcrest come from the application loader, so the runner and
    // the tests share those types.
    EclipseStarter.setInitialProperties(Map.of("osgi.instance.area", area.resolve("ws").toUri() + "",
      "osgi.configuration.area", area.resolve("cfg").toUri() + "",
      "osgi.parentClassloader", "app", "org.osgi.framework.bootdelegation", "org.junit.*,org.hamcrest.*",
      "org.osgi.framework.system.packages.extra",
      "org.w3c.css.sac;version=1.3.0,org.w3c.css.sac.helpers;version=1.3.0"));
    BundleContext context = EclipseStarter.startup(new String[0], null);
    // e4 CSS requires this bundle; batik on Central is no bundle
    Files.writeString(Files.createDirectories(area.resolve("batik/META-INF")).resolve("MANIFEST.MF"),
      "Bundle-ManifestVersion: 2\nBundle-SymbolicName: org.apache.batik.css\nBundle-Version: 1.19\n");
    String path = System.getProperty("java.class.path") + File.pathSeparator + area.resolve("batik");
    for (String entry : path.split(File.pathSeparator))
      if (!entry.contains("org.eclipse.osgi-"))
      {
        Bundle bundle = context.installBundle("reference:file:" + entry);
        // The build's output directory ends with /classes and is the plug-in under test.
        if (entry.endsWith("/classes"))
          _plugin = bundle;
      }
    for (Bundle bundle : context.getBundles())
      if (bundle.getHeaders().get(Constants.FRAGMENT_HOST) == null)
        bundle.start(Bundle.START_ACTIVATION_POLICY);
    return _plugin;
  }
}
