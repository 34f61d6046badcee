package app.weldalio;

import java.util.List;
import java.util.Properties;

/**
 * A connection's metadata as the bug-tracker server answers it: values by key, lists comma-separated.
 */
class Connection extends Properties {
  List<String> list(String key) {
    return MultiValueField.split(getProperty(key, ""));
  }

  boolean isPrivateDescriptionSupported() {
    return Boolean.parseBoolean(getProperty("private_descriptions"));
  }
}
