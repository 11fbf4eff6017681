/*
 * Selects among the file templates contributed with the file type "jsp".
 */
package com.bea.workshop.web.jsp.ui.preferences;

import com.bea.workshop.common.filetemplate.ui.widgets.FileTemplateSelector;

import org.eclipse.swt.widgets.Composite;

/**
 * Lists the file templates contributed for JSP files.
 */
public class JspFileTemplateSelector extends FileTemplateSelector
{
  public JspFileTemplateSelector(Composite anchor)
  {
    // Only contributions whose fileType attribute is exactly "jsp" are listed.
    super(anchor, "jsp");
  }
}
