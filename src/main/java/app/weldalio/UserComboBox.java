/*
 * Adds no members to ComboBoxBase; the assignee and QA contact combos use this type.
 */
package app.weldalio;

class UserComboBox extends ComboBoxBase {
}
