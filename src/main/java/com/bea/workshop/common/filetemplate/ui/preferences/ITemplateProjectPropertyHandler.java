/*
 * Names the preference key of one file type's preferred template, and its default.
 */
package com.bea.workshop.common.filetemplate.ui.preferences;

/**
 * Names the preference that holds the preferred file template of one file type, and its default.
 */
public interface ITemplateProjectPropertyHandler
{
  String getPreferenceKey();

  String getDefaultTemplateID();
}
