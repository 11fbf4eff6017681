/*
 * Drives the JSF template preference page and its initializer against the plug-in's real store.
 * Both tests read and write the key defaultJSFTemplate, so each one ends with the default stored.
 */
package com.bea.workshop.web.jsf.ui.preferences;

import static org.junit.Assert.*;

import java.util.Set;

import com.bea.workshop.web.jsf.ui.EquinoxRunner;
import com.bea.workshop.web.jsf.ui.JSFUIPlugin;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(EquinoxRunner.class)
public class JSFTemplatePreferencesPageTest
{
  /**
   * The ID that the initializer registers as the default.
   */
  private static final String DEFAULT = "com.bea.wlw.netui.core.filetemplate.netuiJSF";

  private final JSFTemplatePreferencesPage _page = new JSFTemplatePreferencesPage();

  private static String stored()
  {
    return JSFUIPlugin.getDefault().getPreferenceStore().getString("defaultJSFTemplate");
  }

  @Test
  public void initializerSetsStoresAndResetsTheTemplate()
  {
    // Calling get runs the initializer, which registers DEFAULT as the key's default value.
    JSFPreferenceInitializer.get();
    assertEquals(DEFAULT, stored());
    JSFPreferenceInitializer.getTemplatePreferenceStore().setPreferredTemplateID("test.other");
    assertEquals("test.other", stored());
    // Resetting makes the stored value fall back to DEFAULT.
    JSFPreferenceInitializer.resetToDefaults();
    assertEquals(DEFAULT, stored());
  }

  @Test
  public void pageShowsStoresAndRestoresTheTemplate()
  {
    _page.createControl(new Shell());
    // The children are laid out as the description label, then the page's own composite, then the
    // button row.
    Control[] children = ((Composite) _page.getControl()).getChildren();
    assertEquals("Choose the template that new JSF files start from:", ((Label) children[0]).getText());
    Combo combo = (Combo) ((Composite) children[1]).getChildren()[0];
    assertEquals(Set.of("JSF Page", "Other"), Set.of(combo.getItems()));
    assertEquals("JSF Page", combo.getText());
    // With two items, 1 minus the index switches 0 to 1 and 1 to 0, picking the entry that is not
    // selected.
    combo.select(1 - combo.getSelectionIndex());
    _page.performOk();
    assertEquals("test.other", stored());
    ((Composite) children[2]).getChildren()[0].notifyListeners(SWT.Selection, new Event());
    // The event above pressed the first button in the row, Restore Defaults, which reselected
    // DEFAULT before this save.
    _page.performOk();
    assertEquals(DEFAULT, stored());
  }

  @Test
  public void namesTheHelpContextOfItsKind()
  {
    String id = "com.bea.workshop.web.jsf.ui.default_jsf_template_";
    assertEquals(id + "preferences_context", _page.getHelpContextID());
    // Once an element is set, the page counts as a property page, so its help context switches.
    _page.setElement(new PlatformObject() {});
    assertEquals(id + "properties_context", _page.getHelpContextID());
  }
}
