/*
 * Wraps a read-only combo that lists the templates contributed to an extension point for one file
 * type. The combo shows each template's name, while a parallel list keeps its ID, so selection by
 * ID and reading the selected ID both go through list indexes.
 */
package com.bea.workshop.common.filetemplate.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * A drop-down list of the file templates contributed for one file type.
 */
public class FileTemplateSelector
{
  private final Combo _combo;

  /**
   * Holds IDs in the same order as the combo's items, so index i names item i; every add below
   * must touch both lists.
   */
  private final List<String> _ids = new ArrayList<>();

  public FileTemplateSelector(Composite anchor, String fileType)
  {
    _combo = new Combo(anchor, SWT.READ_ONLY);
    for (IConfigurationElement template : Platform.getExtensionRegistry()
      .getConfigurationElementsFor("com.bea.workshop.web.jsf.ui.fileTemplates"))
    {
      // Elements without a fileType attribute never match, because equals is called on the
      // non-null argument.
      if (fileType.equals(template.getAttribute("fileType")))
      {
        _ids.add(template.getAttribute("id"));
        _combo.add(template.getAttribute("name"));
      }
    }
  }

  /**
   * Selects the template with the given ID; an unknown ID selects none.
   */
  public void select(String templateID)
  {
    // indexOf gives -1 for an unknown or null ID.
    _combo.select(_ids.indexOf(templateID));
  }

  /**
   * @return the ID of the selected template, or null if none is selected
   */
  public String getSelectedTemplateID()
  {
    int index = _combo.getSelectionIndex();
    // getSelectionIndex is -1 when nothing is chosen, which maps to null.
    return index < 0 ? null : _ids.get(index);
  }
}
