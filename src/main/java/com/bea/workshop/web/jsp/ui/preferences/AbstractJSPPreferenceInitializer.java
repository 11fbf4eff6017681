/*
 * Keeps one JSP-like file type's preferred template in a plug-in's preference store and serves as
 * both the store that wizards write to and the handler that preference pages read from. The
 * constructor registers the default value, after which the store's default and current values fall
 * back to it.
 */
package com.bea.workshop.web.jsp.ui.preferences;

import com.bea.workshop.common.filetemplate.ui.preferences.ITemplateProjectPropertyHandler;
import com.bea.workshop.common.filetemplate.ui.wizards.ITemplatePreferenceStore;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Keeps the preferred template of a JSP-like file type in a plugin's preference store.
 */
public abstract class AbstractJSPPreferenceInitializer implements ITemplatePreferenceStore,
  ITemplateProjectPropertyHandler
{
  private final String _prefKey;

  private final IPreferenceStore _store;

  /**
   * Makes defaultValue the default of prefKey in the default scope node qualifier, which the
   * plugin's preference store reads.
   */
  protected AbstractJSPPreferenceInitializer(String prefKey, String defaultValue,
    AbstractUIPlugin plugin, String qualifier)
  {
    _prefKey = prefKey;
    _store = plugin.getPreferenceStore();
    // This must run before the first getDefaultTemplateID or getString, or they return the empty
    // string instead of defaultValue.
    DefaultScope.INSTANCE.getNode(qualifier).put(prefKey, defaultValue);
  }

  /**
   * One object plays both roles, so a wizard's write and the page's read use the same key and
   * store.
   */
  public ITemplatePreferenceStore getTemplatePreferenceStoreInstance()
  {
    return this;
  }

  public ITemplateProjectPropertyHandler getPreferredTemplatePropertyHandlerInstance()
  {
    return this;
  }

  public void setPreferredTemplateID(String templateID)
  {
    // Writes to the plug-in store's instance scope; the default scope node is left untouched.
    _store.setValue(_prefKey, templateID);
  }

  public String getPreferenceKey()
  {
    return _prefKey;
  }

  public String getDefaultTemplateID()
  {
    return _store.getDefaultString(_prefKey);
  }
}
