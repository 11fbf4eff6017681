/*
 * Lets the user choose one file template, either in the Preferences dialog or as a property page.
 * createContents builds the selector through the subclass and selects the ID stored under the
 * handler's key. performDefaults reselects the handler's default, and performOk writes the
 * selection back to the store. The store and handler are fixed at construction, but the selector
 * exists only after createContents, so performDefaults and performOk need the control to be
 * created first.
 */
package com.bea.workshop.common.filetemplate.ui.preferences;

import com.bea.workshop.common.filetemplate.ui.widgets.FileTemplateSelector;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * Picks the preferred file template of one file type. It stands in the Preferences UI and, given
 * an element, as a property page.
 */
public abstract class TemplatePreferencesPropertyPage extends PropertyPage implements
  IWorkbenchPreferencePage
{
  /**
   * Supplies both the key read and written here and the default ID restored by performDefaults.
   */
  private final ITemplateProjectPropertyHandler _handler;

  private FileTemplateSelector _selector;

  /**
   * The page shows header above the templates and keeps the preferred one in store.
   */
  protected TemplatePreferencesPropertyPage(IPreferenceStore store, String header,
    ITemplateProjectPropertyHandler handler, String pageID)
  {
    setPreferenceStore(store);
    setDescription(header);
    _handler = handler;
  }

  /**
   * @return the help context ID of the page
   */
  protected abstract String getHelpContextID();

  /**
   * @return the selector of the templates to choose from, made in anchor
   */
  protected abstract FileTemplateSelector getFileTemplateSelector(Composite anchor);

  /**
   * @return true when the page is shown for an element, as a property page
   */
  protected boolean isProjectPreferencePage()
  {
    // The element is null when the page runs in the Preferences dialog, so help and other choices
    // can tell the two uses apart.
    return getElement() != null;
  }

  public void init(IWorkbench workbench)
  {
  }

  @Override
  protected Control createContents(Composite parent)
  {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout());
    _selector = getFileTemplateSelector(composite);
    // An empty or unknown stored ID matches no entry, so the fresh combo is left without a
    // selection.
    _selector.select(getPreferenceStore().getString(_handler.getPreferenceKey()));
    return composite;
  }

  @Override
  protected void performDefaults()
  {
    // Only the widget changes here; the store keeps its old value until performOk saves the
    // selection.
    _selector.select(_handler.getDefaultTemplateID());
    super.performDefaults();
  }

  @Override
  public boolean performOk()
  {
    String templateID = _selector.getSelectedTemplateID();
    // With nothing selected, the stored ID is kept as it was rather than cleared.
    if (templateID != null)
      getPreferenceStore().setValue(_handler.getPreferenceKey(), templateID);
    return true;
  }

  @Override
  public void performHelp()
  {
    PlatformUI.getWorkbench().getHelpSystem().displayHelp(getHelpContextID());
  }
}
