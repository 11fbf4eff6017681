package com.bea.workshop.web.jsf.ui;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.framework.BundleContext;

/**
 * The JSFUIPlugin plugin class
 */
public class JSFUIPlugin extends AbstractUIPlugin  {

  /**
   * Set by the constructor and cleared in stop(), so it is null before the plugin is created and
   * after it stops.
   */
  private static JSFUIPlugin _plugin;

  private static String _id;

  private ScopedPreferenceStore _preferenceStore;

  /**
   * Constructor
   */
  public JSFUIPlugin()
  {
    super();
    _plugin = this;
  }

  /**
   * Stops the plugin and clears the default instance.
   * 
   * @param context
   *          The <code>BundleContext</code> being stopped.
   * @throws Exception
   *           If the superclass throws an Exception.
   * @see BundleActivator#stop(BundleContext)
   */
  public void stop(BundleContext context) throws Exception
  {
    // The superclass stops first, so its shutdown work can still reach this instance through
    // getDefault().
    super.stop(context);
    _plugin = null;
  }
  
  /**
   * Returns the default plugin instance.
   * 
   * @return the <code>JSFUIPlugin</code> default plugin instance.
   */
  public static JSFUIPlugin getDefault()
  {
    return _plugin;
  }

  /**
   * Retrieves the <code>ImageDescriptor</code> associated with the given
   * <code>path</code> (relative to the JSFUIPlugin plugin).
   * 
   * @param path
   *          the <code>String</code> representing the path to the image desired.
   * @return the <code>ImageDescriptor</code> associated with the given
   *         <code>path</code> or null, if the path cannot be
   *          determined to represent a valid image.
   */
  public static ImageDescriptor getImageDescriptor(String path)
  {
    return AbstractUIPlugin.imageDescriptorFromPlugin(getPluginID(), path);
  }

  /**
   * Get the ID of the JSFUIPlugin.
   * 
   * @return The String id of the JSFUIPlugin.
   */
  public static String getPluginID()
  {
    if (_id == null)
    {
      // Cached on first use and kept after stop(). getDefault() must be non-null on that first
      // call.
      _id = getDefault().getBundle().getSymbolicName();
    }

    return _id;
  }

  public IPreferenceStore getPreferenceStore() {
    if (_preferenceStore == null) {
      // Created lazily under the fixed "com.bea.wlw.jsf.ui" qualifier, which
      // JSFPreferenceInitializer also passes, so both read the same instance-scope preferences.
      _preferenceStore = new ScopedPreferenceStore(new InstanceScope(), "com.bea.wlw.jsf.ui");
    }
    return _preferenceStore;
  }
}
