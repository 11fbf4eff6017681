/*
 * Checks the plug-in's lifecycle, image lookup, and preference node inside a running Equinox.
 */
package com.bea.workshop.web.jsf.ui;

import static org.junit.Assert.*;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osgi.framework.Bundle;

@RunWith(EquinoxRunner.class)
public class JSFUIPluginTest
{
  @Test
  public void activatesAndStops() throws Exception
  {
    String id = "com.bea.workshop.web.jsf.ui";
    Bundle bundle = Platform.getBundle(id);
    // start activates the plug-in so getDefault holds the instance.
    bundle.start();
    assertSame(bundle, JSFUIPlugin.getDefault().getBundle());
    assertEquals(id, JSFUIPlugin.getPluginID());
    bundle.stop();
    // Stopping clears the singleton. The final start leaves the plug-in active for the tests that
    // run afterward.
    assertNull(JSFUIPlugin.getDefault());
    bundle.start();
  }

  @Test
  public void findsImagesItHolds()
  {
    // Any file inside the bundle resolves, so plugin.xml stands in as an image path.
    assertNotNull(JSFUIPlugin.getImageDescriptor("plugin.xml"));
    assertNull(JSFUIPlugin.getImageDescriptor("missing.png"));
  }

  @Test
  public void savesPreferencesInItsNode() throws Exception
  {
    ScopedPreferenceStore store = (ScopedPreferenceStore) JSFUIPlugin.getDefault().getPreferenceStore();
    // The store is scoped to the node com.bea.wlw.jsf.ui rather than to the bundle ID, and the
    // save flushes it there.
    store.setValue("key", "value");
    store.save();
    assertEquals("value", InstanceScope.INSTANCE.getNode("com.bea.wlw.jsf.ui").get("key", null));
  }
}
