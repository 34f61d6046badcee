/*
 * A multi-value text field for keywords, bound by FormBindings.bindKeywords.
 */
package app.weldalio;

class KeywordsEditor extends MultiValueField {
}
