package com.bea.workshop.web.jsf.ui.preferences;

import com.bea.workshop.common.filetemplate.ui.preferences.ITemplateProjectPropertyHandler;
import com.bea.workshop.common.filetemplate.ui.wizards.ITemplatePreferenceStore;
import com.bea.workshop.web.jsf.ui.JSFUIPlugin;
import com.bea.workshop.web.jsp.ui.preferences.AbstractJSPPreferenceInitializer;

/**
 * This class manages the JSF file defaults.
 */
public class JSFPreferenceInitializer extends AbstractJSPPreferenceInitializer
{
  /**
   * The simple name of the File Template for this type
   */
  public static final String JSF_EXTENSION = "jsf";

  /**
   * The setting key representing the default JSF template
   */
  public static final String PREF_DEFAULT_JSF_TEMPLATE = "defaultJSFTemplate";

  /**
   * This is the default JSF template to use.
   */
  public static final String VALUE_PREF_DEFAULT_JSF_TEMPLATE = "com.bea.wlw.netui.core.filetemplate.netuiJSF";

  /**
   * Shared instance created on the first get() call and returned on every later call.
   */
  private static JSFPreferenceInitializer _instance;

  /**
   * Creates an instance of the JSF Preference Initializer
   */
  public JSFPreferenceInitializer()
  {
    // JSFUIPlugin must already be started, because its default instance is read here. The
    // qualifier matches the plugin's preference store, so defaults and user values share one node.
    super(PREF_DEFAULT_JSF_TEMPLATE, VALUE_PREF_DEFAULT_JSF_TEMPLATE,
      JSFUIPlugin.getDefault(), "com.bea.wlw.jsf.ui");
  }

  /**
   * Retrieves an instance of the JSFPreferenceInitializer
   * 
   * @return JSFPreferenceInitializer
   */
  static public JSFPreferenceInitializer get()
  {
    // The constructor is public, so instances made elsewhere are separate from this cached one.
    if (_instance == null)
      _instance = new JSFPreferenceInitializer();

    return _instance;
  }

  /**
   * Retrieves the {@link ITemplatePreferenceStore} for the defaultJsf preference.
   * 
   * @return an ITemplatePreferenceStore for the defaultJsf preference.
   */
  public static ITemplatePreferenceStore getTemplatePreferenceStore()
  {
    return get().getTemplatePreferenceStoreInstance();
  }

  /**
   * Gets a property handler for this preference page.
   * 
   * @return the {@link ITemplateProjectPropertyHandler} for this preference.
   */
  public static ITemplateProjectPropertyHandler getPreferredTemplatePropertyHandler()
  {
    return get().getPreferredTemplatePropertyHandlerInstance();
  }

  /**
   * Resets all default JSF preferences to their default values.
   */
  static public void resetToDefaults()
  {
    // get the preference store and property handler
    ITemplatePreferenceStore ps = getTemplatePreferenceStore();
    // Both calls go through get(), so they work on the same shared initializer.
    ITemplateProjectPropertyHandler ph = getPreferredTemplatePropertyHandler();
    // set to the default template
    String defaultTemplate = ph.getDefaultTemplateID();
    // Only the preferred template ID is reset, to whatever default the handler reports.
    ps.setPreferredTemplateID(defaultTemplate);
  }
}
