/*
 * A file list whose model and item binding AttachmentsBinding installs.
 */
package app.weldalio;

import java.io.File;

import javax.swing.JList;

class AttachmentsPanel extends JList<File> {
}
