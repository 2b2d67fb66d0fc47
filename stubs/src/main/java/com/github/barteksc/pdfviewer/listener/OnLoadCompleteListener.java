// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer), whose renderer cannot run here: the members this app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the document has loaded, with its page count.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
