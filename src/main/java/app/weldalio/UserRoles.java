/*
 * Enumerates exactly two roles, ASSIGNEE then QA_CONTACT, in declaration order.
 */
package app.weldalio;

enum UserRoles {
  ASSIGNEE, QA_CONTACT
}
