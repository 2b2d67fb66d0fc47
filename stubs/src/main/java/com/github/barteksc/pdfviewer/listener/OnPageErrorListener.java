// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer), whose renderer cannot run here: the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called for a page of a loaded document that cannot be read.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
