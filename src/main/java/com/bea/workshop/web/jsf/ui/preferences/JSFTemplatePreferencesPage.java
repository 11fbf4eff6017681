package com.bea.workshop.web.jsf.ui.preferences;

import com.bea.workshop.common.filetemplate.ui.preferences.TemplatePreferencesPropertyPage;
import com.bea.workshop.common.filetemplate.ui.widgets.FileTemplateSelector;
import com.bea.workshop.common.util.ResourceLoader;
import com.bea.workshop.web.jsf.ui.JSFUIPlugin;
import com.bea.workshop.web.jsp.ui.preferences.JspFileTemplateSelector;

import org.eclipse.swt.widgets.Composite;

/**
 * Handles setting the default JSF template. This page is launched from the
 * Preferences UI and passes the default preference store to the
 * TemplatePreferencesPage.
 * 
 */
public class JSFTemplatePreferencesPage extends TemplatePreferencesPropertyPage
{
  /**
   * The loader for string resources in this file.
   */
  private static final ResourceLoader _resourceLoader = new ResourceLoader(
    JSFTemplatePreferencesPage.class);

  /**
   * The ID of the preference page.
   */
  public static final String PREFERENCE_PAGE_ID = "com.bea.workshop.web.jsf.ui.preferences.defaultJSFTemplate";

  /**
   * The page constructor.
   */
  public JSFTemplatePreferencesPage()
  {
    // These arguments are evaluated before the page exists, so the plugin must be active. The
    // empty array passes no substitution values to the header text.
    super(JSFUIPlugin.getDefault().getPreferenceStore(),
        _resourceLoader.resource("preferences.default.jsf.header", new Object[0]),
        JSFPreferenceInitializer.getPreferredTemplatePropertyHandler(), PREFERENCE_PAGE_ID);
  }

  /**
   * Gets the help context identifier associated with this page.
   * 
   * @return The help context id to use
   */
  @Override
  protected String getHelpContextID()
  {
    String helpID = JSFUIPlugin.getPluginID();
    // Project property pages and workspace preference pages get different help contexts. For a
    // plugin ID "p", this yields "p.default_jsf_template_properties_context".
    if (isProjectPreferencePage())
      helpID = helpID.concat(".default_jsf_template_properties_context");
    else
      helpID = helpID.concat(".default_jsf_template_preferences_context");
    return helpID;
  }

  @Override
  protected FileTemplateSelector getFileTemplateSelector(Composite anchor)
  {
    // JSF templates are chosen with the JSP template selector widget.
    return new JspFileTemplateSelector(anchor);
  }
}
