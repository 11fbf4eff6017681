/*
 * Reads a class's localized strings from the bundle named after that class and formats them with
 * MessageFormat.
 */
package com.bea.workshop.common.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Loads the strings of a class from the properties file named after it, beside it.
 */
public class ResourceLoader
{
  private final ResourceBundle _bundle;

  public ResourceLoader(Class<?> owner)
  {
    // Uses the owner's class loader, so the properties file is found beside the class even inside
    // a plug-in.
    _bundle = ResourceBundle.getBundle(owner.getName(), java.util.Locale.getDefault(),
      owner.getClassLoader());
  }

  /**
   * @return the string under key, with args filled into its {n} places
   */
  public String resource(String key, Object[] args)
  {
    // A missing key throws MissingResourceException. Under MessageFormat rules, a single quote in
    // the text escapes it and must be doubled.
    return MessageFormat.format(_bundle.getString(key), args);
  }
}
