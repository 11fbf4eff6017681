/*
 * Records the user's chosen file template for one file type.
 */
package com.bea.workshop.common.filetemplate.ui.wizards;

/**
 * Stores the preferred file template of one file type.
 */
public interface ITemplatePreferenceStore
{
  void setPreferredTemplateID(String templateID);
}
