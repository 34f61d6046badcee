/*
 * Item fields of a bug, keyed by lowercase name: ASSIGNED_TO becomes assigned_to.
 */
package app.weldalio;

enum BugFields {
  KEYWORDS, CUSTOM_FIELDS, ASSIGNED_TO, QA_CONTACT, DEPENDS_ON, BLOCKS, FIELDS_LAYOUT, ATTACHMENTS, DESCRIPTION;

  final String key = name().toLowerCase();

  FieldAccessor getAccessor() {
    return new FieldAccessor(key);
  }
}
