// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer), whose renderer cannot run here: the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the document cannot be loaded.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
